/*
 * Stand-in for the scheduler type a Dagger-built Coordinator takes.
 */
package unnamed;

public interface Scheduler {
}
