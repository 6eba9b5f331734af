/*
 * Reads a UTF-8 stream line by line into a list, with each line's comma-split fields as one array.
 */
package com.lorritro.randomqoutes.ui.home;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a quotes CSV: one String[] a line, split at commas (number, author, category, quote).
 */
public class CSVFile {
    InputStream inputStream;

    public CSVFile(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public List<String[]> read() {
        List<String[]> resultList = new ArrayList<>();
        // Closing the reader also closes the given stream, so a second read() on the same instance
        // hits a closed stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String csvLine;
            while ((csvLine = reader.readLine()) != null) {
                // This is a plain split, so a quote that holds a comma becomes extra fields, and
                // trailing empty fields are dropped: "1,Anon,Random," gives three elements.
                resultList.add(csvLine.split(","));
            }
        } catch (IOException e) {
            throw new RuntimeException("Error in reading CSV file: " + e);
        }
        return resultList;
    }
}
