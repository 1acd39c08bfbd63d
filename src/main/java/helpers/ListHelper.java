/*
 * Appends one topic, built from a title and a subtitle, to the end of the given list; duplicates
 * are kept.
 */
package helpers;

import java.util.ArrayList;

import model.ListItem;

public final class ListHelper {

    public static void addItem(String title, String subtitle, ArrayList<ListItem> items) {
        items.add(new ListItem(title, subtitle));
    }
}
