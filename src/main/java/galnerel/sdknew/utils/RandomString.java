/*
 * Reuses one char buffer on every call and copies it out into a new String each time.
 */
package galnerel.sdknew.utils;

import java.util.Random;

/**
 * Draws strings of a fixed length from an alphabet, each symbol picked with the given Random.
 */
public class RandomString {

    private final Random random;
    private final char[] symbols;
    private final char[] buf;

    public RandomString(int length, Random random, String symbols) {
        this.random = random;
        this.symbols = symbols.toCharArray();
        this.buf = new char[length];
    }

    public String nextString() {
        for (int i = 0; i < buf.length; i++) {
            // nextInt(n) gives 0 to n-1, so any symbol can be drawn; an empty alphabet makes it
            // throw.
            buf[i] = symbols[random.nextInt(symbols.length)];
        }
        return new String(buf);
    }
}
