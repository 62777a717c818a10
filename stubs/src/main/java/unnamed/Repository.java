/*
 * Stand-in for the repository type a Dagger-built Coordinator takes.
 */
package unnamed;

public interface Repository {
}
