package ara.cze.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the dictionary entries that OtherRecords and OtherRecords11 load, and looks up Czech
 * words typed on standard input.
 */
public class Menu {
    // Each entry is headword, Arabic, Latin; the set keeps loading order and holds an equal
    // entry once.
    private static final Set<List<String>> entries = new LinkedHashSet<>();

    static void loadrecords(String headword, String arabic, String latin) {
        entries.add(List.of(headword, arabic, latin));
    }

    // Case and accents are ignored, as in the lists' ordering: "být" and "byt" match.
    private static String plain(String word) {
        return Normalizer.normalize(word, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT);
    }

    public static void main(String[] args) throws IOException {
        OtherRecords.check();
        OtherRecords11.check();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String request = "Enter a Czech word:";
        out.println(request);
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isEmpty()) {
                out.println(request);
                continue;
            }
            String word = plain(line);
            boolean found = false;
            for (List<String> entry : entries) {
                if (plain(entry.get(0)).equals(word)) {
                    out.println(entry.get(0) + " - " + entry.get(1) + " (" + entry.get(2) + ")");
                    found = true;
                }
            }
            if (!found) {
                out.println("No entry for: " + line);
            }
        }
    }
}
