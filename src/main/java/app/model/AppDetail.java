package app.model;

/**
 * One entry of the more-apps list: its name and icon address.
 */
public class AppDetail {
    public String name;
    public String icon;
}
