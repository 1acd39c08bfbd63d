// Stand-in for Play services' SuccessContinuation: the next step after a task succeeds.
package tasks;

public interface SuccessContinuation<T, R> {
    TaskHandle<R> then(T value) throws Exception;
}
