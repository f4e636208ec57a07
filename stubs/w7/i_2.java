// Stand-in for Play services' Task under its shrunk name: p isSuccessful, l getResult, k getException, m getResult(Class), c addOnCompleteListener.
package w7;

public abstract class i_2 {
    public abstract boolean p();

    public abstract Object l();

    public abstract Exception k();

    public abstract <X extends Throwable> Object m(Class<X> exceptionType) throws X;

    public abstract i_2 c(d_2 listener);
}
