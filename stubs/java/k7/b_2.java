// Stand-in for gson's JsonToken (obfuscated k7.b_2): the kinds of token k7.a_2.v() can see next.
package k7;

public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
