// Stand-in for Play services' Continuation that returns a task: the next step after a task ends.
package tasks;

public interface Continuation<T, R> {
    TaskHandle<R> then(TaskHandle<T> task) throws Exception;
}
