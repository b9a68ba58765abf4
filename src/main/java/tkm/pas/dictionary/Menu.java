/*
 * Keeps dictionary records in a static list that OtherRecords1.check() fills, then answers
 * look-ups from it, so check() must run before the read loop. Each line from standard input is
 * compared with every headword, and every match is printed as translation and transliteration.
 */
package tkm.pas.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Keeps the records that OtherRecords1.check() hands over, and starts the program.
public class Menu{
    // Every record in the order handed: headword, translation, transliteration.
    static public final List<String[]> records = new ArrayList<>();

    /**
     * Appends with no duplicate check, so a headword handed twice makes two records and main
     * prints both.
     */
    static public void loadrecords(String headword, String translation, String transliteration){
        records.add(new String[]{headword, translation, transliteration});
    }

    // Loads the records, then answers each line of standard input as one headword.
    static public void main(String[] args) throws IOException{
        OtherRecords1.check();
        // UTF-8 both ways, so Arabic script survives a run with no locale set.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null){
            boolean found = false;
            for (String[] record : records){
                // The match is exact and case-sensitive with no trimming, so an empty line or one
                // with a trailing space finds nothing. The loop does not stop at the first hit, so
                // every record for a headword prints in list order.
                if (record[0].equals(line)){
                    out.println(record[1] + "\t" + record[2]);
                    found = true;
                }
            }
            if (!found){
                out.println("Nothing found for \"" + line + "\"");
            }
        }
    }
}
