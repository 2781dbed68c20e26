/*
 * Runs one delegate operation for a request payload on the owner's delegate, selected by the kind
 * value. Every branch, including the fallback, first calls ensureInitialized on the delegate.
 * Kinds 3, 4 and 5 also require the scheduler's thread, a started delegate and a non-empty request
 * key before they do any work. Kind 4 runs batches in a bounded loop and then may clean up.
 */
package com.android.launcher3;

public final class DelegateTask implements Runnable {
   /**
    * Fixed at construction: 0 to 5 each have their own branch, and any other value falls through
    * to the default removal branch.
    */
   public final int kind;
   public Request payload;
   public Owner owner;

   // The kind selects which delegate operation runs for the payload.
   @Override
   public final void run() {
      Owner currentOwner;
      Delegate delegate;
      Request request;
      switch(this.kind) {
      case 0:
         currentOwner = this.owner;
         delegate = currentOwner.delegate;
         delegate.ensureInitialized();
         delegate.handleRequest(this.payload);
         break;
      case 1:
         currentOwner = this.owner;
         delegate = currentOwner.delegate;
         delegate.ensureInitialized();
         delegate.dispatchRequest(this.payload);
         break;
      case 2:
         currentOwner = this.owner;
         currentOwner.delegate.ensureInitialized();
         currentOwner.delegate.updateRequest(this.payload);
         break;
      case 3:
         currentOwner = this.owner;
         currentOwner.delegate.ensureInitialized();
         delegate = currentOwner.delegate;
         // The thread and started checks come before the key check, so the delegate's state is
         // checked before the payload.
         delegate.getScheduler().checkOnThread();
         delegate.checkStarted();
         request = this.payload;
         ActivityChecks.checkNotEmpty(request.key);
         delegate.storeRequest(request);
         break;
      case 4:
         Delegate target = this.owner.delegate;
         target.ensureInitialized();
         target.getScheduler().checkOnThread();
         target.checkStarted();
         request = this.payload;
         Preconditions.checkNotNull(request);
         String key = request.key;
         ActivityChecks.checkNotEmpty(key);
         int attempt;
         int limit;
         // With batching disabled, kind 4 does nothing beyond its checks.
         if (target.getConfig().isEnabled(null, ConfigFlags.BATCHING_ENABLED)) {
            if (target.getConfig().isEnabled(null, ConfigFlags.TIME_BASED_BATCHING)) {
               target.getClock().getClass();
               // The cutoff is the current time minus the configured maximum age. For example, now
               // 10,000 and an age of 3,000 give a cutoff of 7,000, which is passed with a null
               // key.
               long cutoff = System.currentTimeMillis();
               limit = target.getConfig().getInt(null, ConfigFlags.TIME_BASED_BATCH_LIMIT);
               target.getConfig();
               cutoff -= (Long)ConfigFlags.BATCH_MAX_AGE.get(null);
               attempt = 0;

               // The loop stops at the limit or at the first runBatch that returns false. A limit
               // of zero or less runs no batch.
               while(attempt < limit) {
                  if (!target.runBatch(null, cutoff)) {
                     break;
                  }

                  ++attempt;
               }
            } else {
               target.getConfig();
               limit = (Integer)ConfigFlags.BATCH_LIMIT.get(null);

               // The count-based path passes the request key with a cutoff of 0, unlike the
               // time-based path.
               for(attempt = 0; attempt < limit && target.runBatch(key, 0L); ++attempt) {
               }
            }

            // Cleanup follows either batching path, even when no batch ran.
            if (target.getConfig().isEnabled(null, ConfigFlags.CLEANUP_AFTER_BATCH)) {
               target.cleanUp();
            }
         }
         break;
      case 5:
         currentOwner = this.owner;
         currentOwner.delegate.ensureInitialized();
         delegate = currentOwner.delegate;
         delegate.getScheduler().checkOnThread();
         delegate.checkStarted();
         request = this.payload;
         ActivityChecks.checkNotEmpty(request.key);
         // Kind 5 performs kind 0's handling and then kind 1's dispatch, after the checks that
         // those two kinds skip.
         delegate.handleRequest(request);
         delegate.dispatchRequest(request);
         break;
      default:
         currentOwner = this.owner;
         currentOwner.delegate.ensureInitialized();
         currentOwner.delegate.removeRequest(this.payload);
      }

   }

   /**
    * Leaves owner and payload null. Every branch of run dereferences owner, and kinds 3 to 5 read
    * payload.key, so both must be assigned before run.
    */
   public DelegateTask(int kind) {
      this.kind = kind;
   }

   public DelegateTask(Owner owner, Request payload, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }
}
