// Stand-in for the library class androidx.media3.effect.VideoFrameProcessingTaskExecutor: runs tasks, high-priority first, reports failures.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class VideoFrameProcessingTaskExecutor {
    public interface Task {
        void run() throws Exception;
    }

    public interface ErrorListener {
        void onError(VideoFrameProcessingException exception);
    }

    public final Executor executor;
    public final ErrorListener errorListener;
    public final ArrayDeque<Task> highPriorityTasks = new ArrayDeque<>();

    public VideoFrameProcessingTaskExecutor(Executor executor, ErrorListener errorListener) {
        this.executor = executor;
        this.errorListener = errorListener;
    }

    public void submit(Task task) {
        executor.execute(new TargetArgumentRunnable(this, task, 8));
    }

    // Body of the no-op task NoOpTask: submitted only so queued high-priority tasks get run by
    // runAfterHighPriorityTasks.
    public static void noOp() {
    }

    public static void runAfterHighPriorityTasks(VideoFrameProcessingTaskExecutor taskExecutor, Task task) {
        try {
            Task next;
            while ((next = taskExecutor.highPriorityTasks.poll()) != null) {
                next.run();
            }
            task.run();
        } catch (Exception e) {
            taskExecutor.errorListener.onError(VideoFrameProcessingException.from(e));
        }
    }

    // Flush barrier: runs after every task submitted before it.
    public static void countDownLatch(VideoFrameProcessingTaskExecutor taskExecutor, CountDownLatch latch) {
        latch.countDown();
    }
}
