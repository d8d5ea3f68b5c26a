/*
 * What a step hands its result to when it is done; a Results.Failure result carries an error.
 */
package contexts;

public interface Resumable {
    void resumeWith(Object result);
}
