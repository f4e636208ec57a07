// Stand-in for UMP's cached consent-form resources under its shrunk name.
package l7;

public class p_2 {
}
