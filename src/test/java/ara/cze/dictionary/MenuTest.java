/*
 * Runs Menu.main on canned standard input and captures what it prints as UTF-8, then checks the
 * printed lookups. run swaps System.in and System.out, restores them in finally even if main
 * throws, and returns the output. count tallies printed lines that start with a given prefix.
 */
package ara.cze.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class MenuTest {

    private static String run(String input) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void looksUpWordsIgnoringAccents() throws Exception {
        // The empty line reprints the prompt. "byt" prints every entry whose headword matches once
        // accents are dropped, "být" included, in loading order. The final "" stands for the text
        // after the last newline.
        assertEquals(String.join("\n", "Enter a Czech word:",
                "byt - الشّقّة (alshqe)",
                "byt - الشقّة (alshqe)",
                "být - تكون (tkun)",
                "Enter a Czech word:",
                "červený - أحمر (ahmir)",
                "červený - احمر (ahmir)",
                "No entry for: xyz", ""), run("byt\n\ncerveny\nxyz\n"));
    }

    @Test
    public void loadsBothListsOnceWithEscapesDecoded() throws Exception {
        String output = run("čaj\nvzor\nzelený\nzvracet\n");
        // A count of 1 shows an equal entry printed only once.
        assertEquals(1, count(output, "čaj - الشاي (alshay)"));
        assertEquals(15, count(output, "vzor - "));
        assertEquals(1, count(output, "zelený - أخضر (axdr)"));
        assertEquals(1, count(output, "zvracet - تقيّأ (tq\u00ed\u0303a)"));
    }

    /**
     * Splits the output on "\n" so each printed line is checked against the prefix on its own.
     */
    private static long count(String output, String start) {
        return Arrays.stream(output.split("\n")).filter(line -> line.startsWith(start)).count();
    }
}
