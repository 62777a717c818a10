package unnamed;

/**
 * One app of a local list: its name, the address of its icon and the link that opens it.
 */
public class LocalAppItem {
    public String name;
    public String icon;
    public String link;
}
