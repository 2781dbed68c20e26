// Stands in for androidx.work.WorkerParameters (WorkManager): the opaque bundle handed to a
// worker's (Context, WorkerParameters) constructor.
package androidx.work;

/**
 * This class is empty here, while WorkManager's class carries the work id, input data and tags.
 */
public class WorkerParameters {}
