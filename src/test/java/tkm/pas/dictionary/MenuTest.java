/*
 * Tests loading and look-up through the shared static Menu.records list. The first test calls
 * check() and inspects the list directly. The second swaps the standard streams, runs main on
 * typed lines, and compares the printed lines.
 */
package tkm.pas.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

public class MenuTest{
    @Before
    public void clear(){
        // Without this, main in the look-up test would load a second copy on top of records left
        // by the other test, and every answer would print twice.
        Menu.records.clear();
    }

    // Loading: check() hands every record over, in file order, look-alike spellings kept.
    @Test
    public void checkKeepsEveryRecordInOrder(){
        OtherRecords1.check();
        assertEquals(1999, Menu.records.size());
        Map<String, List<String>> byHeadword = new HashMap<>();
        for (String[] record : Menu.records){
            // Joins translation and transliteration with a space and groups them by headword in
            // list order, so get(0) is the first record handed for that headword.
            byHeadword.computeIfAbsent(record[0], k -> new ArrayList<>()).add(record[1] + " " + record[2]);
        }
        List<String> abzal = byHeadword.get("abzal");
        List<String> acma = byHeadword.get("a\u00e7ma");
        List<String> beyiklik = byHeadword.get("be\u00fdiklik");
        assertEquals(4, abzal.size());
        assertEquals("\u0622\u0644\u0647 alh", abzal.get(0));
        assertEquals("\u0648\u0633\u06cc\u0644\u06cc wsyly", abzal.get(3));
        assertTrue(acma.contains("\u067e\u0631\u0627\u0646\u064a\u0633\u062a\u0644\u0648 pranystlw"));
        // These two expected translations differ in one character, and both must be present.
        assertTrue(acma.contains("\u067e\u0631\u0627\u0646\u06cc\u0633\u062a\u0644\u0648 pranystlw"));
        // The beýiklik record "lawre" carries no stray bracket.
        assertTrue(beyiklik.contains("\u0644\u0648\u0693\u06d0 lawre"));
    }

    // Look-up: typed headwords, one a line, answered in UTF-8; empty and unknown lines find nothing.
    @Test
    public void mainAnswersTypedHeadwords() throws Exception{
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream("abzal\n\u00e7ap etmek\n\nxyz\n".getBytes(StandardCharsets.UTF_8)));
            // main wraps System.out in its own UTF-8 PrintStream, so the bytes written to this
            // ISO-8859-1 stream pass straight through to the buffer, which is decoded as UTF-8
            // below.
            System.setOut(new PrintStream(printed, true, StandardCharsets.ISO_8859_1));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // Expects four abzal answers, then three for çap etmek, both in load order. The empty line
        // and xyz then each get a not-found line.
        assertArrayEquals(new String[]{
            "\u0622\u0644\u0647\talh",
            "\u0627\u0648\u0632\u0627\u0631\t'awzar",
            "\u0648\u0633\u06cc\u0644\u0647\twasylah",
            "\u0648\u0633\u06cc\u0644\u06cc\twsyly",
            "\u0686\u0627\u067e\tchap",
            "\u0686\u0627\u067e\u064a\tchapy",
            "\u0686\u0627\u067e\u064a \u0628\u06bc\u0647\tchapy bnh",
            "Nothing found for \"\"",
            "Nothing found for \"xyz\"",
        }, printed.toString(StandardCharsets.UTF_8).split("\n"));
    }
}
