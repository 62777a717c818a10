package unnamed;

/**
 * The install counter's answer: how many installs of the package it has counted.
 */
public class InstallCounter {
    public String packageName;
    public int count;

    @Override
    public String toString() {
        return packageName + " installs: " + count;
    }
}
