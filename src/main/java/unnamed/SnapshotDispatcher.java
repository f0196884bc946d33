package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Hands snapshots to single-thread flows; snapshots with the same id stay on one flow.
 */
public class SnapshotDispatcher
{
  public final List<FlowWorker> flows;
  public final SnapshotSource.Listener listener;

  public SnapshotDispatcher(int flowCount, SnapshotSource.Listener listener)
  {
    this.listener = listener;
    this.flows = new ArrayList<>();

    for (int i = 0; i < flowCount; i++)
    {
      this.flows.add(new FlowWorker(i));
    }
  }

  public class FlowWorker
  {
    public final Executor executor;
    public final List<Integer> ids;

    public FlowWorker(int index)
    {
      this.executor = ThreadPools.newExecutor(1, "Flow-" + index);
      this.ids = new ArrayList<>();
    }

    public void deliver(final MessageSnapshot snapshot)
    {
      executor.execute(new Runnable()
      {
        @Override public void run()
        {
          listener.onMessage(snapshot);
          synchronized (flows)
          {
            ids.remove((Integer) snapshot.getId());
          }
        }
      });
    }

    public void addId(int id)
    {
      ids.add(id);
    }
  }

  public void dispatch(final MessageSnapshot snapshot)
  {
    FlowWorker toInvoke = null;

    try
    {
      synchronized (flows)
      {
        final int id = snapshot.getId();

        for (FlowWorker flow : flows)
        {
          if (flow.ids.contains(id))
          {
            toInvoke = flow;
            break;
          }
        }

        if (toInvoke == null)
        {
          // Pick an idle flow, else the one with the fewest pending ids.
          int taskCountInWorker = 0;
          for (FlowWorker flow : flows)
          {
            final int size = flow.ids.size();
            if (size <= 0)
            {
              toInvoke = flow;
              break;
            }

            if (taskCountInWorker == 0 || size < taskCountInWorker)
            {
              taskCountInWorker = size;
              toInvoke = flow;
            }
          }
        }

        toInvoke.addId(id);
      }
    }
    finally
    {
      // Deliver outside the lock.
      toInvoke.deliver(snapshot);
    }

  }
}
