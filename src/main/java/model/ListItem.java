/*
 * An immutable pair of title and subtitle; neither value is checked, so null is kept as given.
 */
package model;

/**
 * One topic of the main list.
 */
public final class ListItem {
    public final String title;
    public final String subtitle;

    public ListItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
