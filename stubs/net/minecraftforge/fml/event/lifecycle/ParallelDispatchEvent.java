// Stand-in for Forge's ParallelDispatchEvent: a setup event whose enqueued work runs after it, on the main thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ParallelDispatchEvent {
    public final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }
}
