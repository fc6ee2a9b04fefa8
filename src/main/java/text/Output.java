/*
 * Collects appended characters and strings in one buffer; each append returns this Output so calls
 * chain, and toString reads the text so far.
 */
package text;

/** The text a node walker writes into. */
public class Output {
    private final StringBuilder text = new StringBuilder();

    public Output appendChar(char c) {
        text.append(c);
        return this;
    }

    public Output appendText(String s) {
        text.append(s);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
