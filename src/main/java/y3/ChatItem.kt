package y3

class ChatItem(@JvmField val sender: String, @JvmField val message: String, @JvmField val time: Long) {
    @JvmField var selected = false
}
