/*
 * Packs two 16-bit counters into one volatile int, updated atomically through UPDATER, so one
 * segment's pointer count and cleaned-slot count change and are compared together. Pointer changes
 * add or subtract 65536 (one unit of the high half), and cleaned-slot changes add 1 to the low
 * half. A segment counts as removed when the whole int equals getSegmentSize(), meaning no
 * pointers and every slot cleaned, and it is not the last node.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.NotCompleted;

/**
 * 带清理计数的链表段
 * cleanedAndPointers 的高16位记录指针数，低16位记录已清理的槽数
 */
public abstract class CleanupSegment extends ConcurrentNode implements NotCompleted {
   public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(CleanupSegment.class, "cleanedAndPointers$volatile");
   public final long index;
   private volatile int cleanedAndPointers$volatile;

   /**
    * Starts with the given pointer count in the high half and zero cleaned slots. For example,
    * pointers = 2 stores 131072.
    */
   public CleanupSegment(long index, CleanupSegment prev, int pointers) {
      super(prev);
      this.index = index;
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   public static final AtomicIntegerFieldUpdater getUpdater() {
      return UPDATER;
   }

   @Override
   public boolean isRemoved() {
      // Comparing the whole packed value works only when the high half is zero. With a segment
      // size of 32, the value 32 means no pointers and all 32 slots cleaned, while 65568 (one
      // pointer, 32 cleaned) is not removed.
      return getUpdater().get(this) == this.getSegmentSize() && !this.isLast();
   }

   public abstract int getSegmentSize();

   public abstract void onCancellation(int index, Throwable cause, kotlin.coroutines.CoroutineContext context);

   public final boolean releasePointer() {
      // Drops one pointer from the high half. It returns true when that leaves zero pointers, all
      // slots cleaned and a non-last segment.
      return getUpdater().addAndGet(this, -65536) == this.getSegmentSize() && !this.isLast();
   }

   public final void incrementPointers() {
      // Adds 1 to the low half. remove() is called only when the whole value then equals the
      // segment size, so any remaining pointer blocks it.
      if (getUpdater().incrementAndGet(this) == this.getSegmentSize()) {
         this.remove();
      }

   }

   public final boolean tryIncrementPointers() {
      while(true) {
         AtomicIntegerFieldUpdater updater = getUpdater();
         int current = updater.get(this);
         // Refuses once the segment is in the removed state, so a pointer is never added to a
         // removed segment.
         if (current == this.getSegmentSize() && !this.isLast()) {
            return false;
         }

         int updated = current + 65536;
         // If the CAS fails, another thread changed the value, and the loop rereads it and checks
         // the removed state again.
         if (updater.compareAndSet(this, current, updated)) {
            return true;
         }
      }
   }
}
