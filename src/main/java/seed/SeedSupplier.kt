package seed

// Supplies the first element of a GeneratorSequence.
class SeedSupplier : () -> Any? {
    @JvmField var seed: Any? = null

    override fun invoke(): Any? = seed

    companion object {
        @JvmField val INSTANCE = SeedSupplier()
    }
}
