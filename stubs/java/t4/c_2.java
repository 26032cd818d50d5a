// Stand-in for the AdMob SDK's ad request (obfuscated t4.c_2), built with new c_2.a_2().a().
package t4;

public class c_2 {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
