/*
 * Drives each effects task class against processor, shader-program and compositor objects and
 * checks the call each one reaches, mostly through one shared log. Runnables run at once. Tasks go
 * to an executor built over Runnable::run, so every submission runs on the test thread and log
 * order equals submission order. Errors thrown or reported by tasks travel through an error
 * forwarder into the listener's onError, which logs the message of the wrapped cause.
 */
package androidx.media3.effect;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.view.SurfaceView;
import androidx.media3.common.*;
import androidx.media3.common.util.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every kind of every effects task reaches its call on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class EffectTasksTest {
    /**
     * Collects listener events, error messages and read-back values in arrival order; the
     * assertions compare the whole list.
     */
    final ArrayList<Object> log = new ArrayList<>();
    final VideoFrameProcessor.Listener l = new VideoFrameProcessor.Listener() {
        public void onInputStreamRegistered(int type, List<?> effects) { log.add("stream"); }
        public void onOutputSizeChanged(int w, int h) { log.add(w + "x" + h); }
        // Only the cause's message is logged, so "failed" in the expected log is the message of
        // the exception the lambda threw, not of the wrapper.
        public void onError(VideoFrameProcessingException e) { log.add(e.getCause().getMessage()); }
        public void onEnded() { log.add("ended"); }
    };
    /**
     * Runnable::run makes submission synchronous, and the forwarder's mode 0 routes failures to
     * the listener above.
     */
    final VideoFrameProcessingTaskExecutor ex = new VideoFrameProcessingTaskExecutor(Runnable::run, new ListenerErrorForwarder(l, 0));
    final GlTextureInfo t = new GlTextureInfo();

    /**
     * Anything that is not a Runnable is cast to a Task, so passing any other type fails with a
     * ClassCastException.
     */
    void go(Object... tasks) {
        for (Object o : tasks) if (o instanceof Runnable) ((Runnable) o).run(); else ex.submit((VideoFrameProcessingTaskExecutor.Task) o);
    }

    @Test
    public void processorTasks() {
        var fin = new FinalShaderProgramWrapper(l);
        var p = new DefaultVideoFrameProcessor(l, Runnable::run, ex, fin);
        // Three frames are queued; the two output-frame tasks consume two of them, leaving the one
        // counted at the end of the first check.
        fin.availableFrames.addAll(List.of(1L, 2L, 3L));
        ex.highPriorityTasks.add(new NoOpTask());
        // Counted down once by the executor-argument task and once by the latch task, so both must
        // run for the count to reach 0.
        var latch = new CountDownLatch(2);
        var surface = new SurfaceInfo();
        go(new InputStreamRunnable(p, new DefaultVideoFrameProcessor.InputStreamInfo(3, List.of()), 1), new OutputFrameTask(p, 5, 1), new OutputFrameTask(fin, 7, 2),
                new FrameProcessorTask(p, 0), new FrameProcessorTask(p, 1), new FrameProcessorTask(p, 3), new InterruptionRunnable(p, new InterruptedException("t0"), 0),
                new InterruptionRunnable(p, new InterruptedException("t1"), 1), new TargetArgumentRunnable(fin, new Size(4, 3), 1),
                new TargetArgumentRunnable(fin, new InterruptedException("h2"), 2), new TargetArgumentRunnable(fin, new GlUtil.GlException("h3"), 3),
                new TargetArgumentRunnable(new SingleInputVideoGraph$1(l), new VideoFrameProcessingException(new Exception("h7")), 7),
                new TargetArgumentRunnable(new MultipleInputVideoGraph(l), new Exception("h9"), 9),
                (VideoFrameProcessingTaskExecutor.Task) () -> { throw new Exception("failed"); },
                new TargetArgumentTask(ex, latch, 6), new SingleTargetTask(latch, 0), new TargetArgumentTask(fin, surface, 3));
        // Expected order: the input-stream registration, then the end of input, then the two
        // interruption messages, then the 4x3 output size, then the h2 and h3 errors, then the two
        // graph errors, then the throwing lambda.
        assertEquals(List.of("stream", "ended", "t0", "t1", "4x3", "h2", "h3", "h7", "h9", "failed"), log);
        assertTrue(fin.availableFrames.size() == 1 && fin.lastRenderTimeNs == 7 && p.inputEnded && p.released
                && latch.getCount() == 0 && fin.outputSurfaceInfo == surface);
        // Each state is captured in a boolean before the next step, because the later flush tasks
        // overwrite the flushing flag: kind 2 starts a flush and empties the frames, kind 1 ends
        // it, and kind 0 starts it again.
        go(new FrameProcessorTask(p, 2));
        boolean flushed = fin.flushing && fin.availableFrames.isEmpty();
        go(new FinalShaderProgramFlushTask(fin, 1));
        boolean finished = !fin.flushing;
        go(new FinalShaderProgramFlushTask(fin, 0));
        assertTrue(flushed && finished && fin.flushing);
    }

    @Test
    public void frameProgramAndCompositorTasks() {
        var prog = new DefaultShaderProgram(new IdentityMatrixTransformation(), false);
        var fcm = new FrameConsumptionManager(prog);
        var tex = new TexIdTextureManager(fcm);
        var ext = new ExternalTextureManager(fcm);
        var chain = new ChainingGlShaderProgramListener();
        var esp = new ExternalShaderProgram() {
            public void flush() { log.add("flush"); }
            public void signalEndOfCurrentInputStream() { log.add("end"); }
        };
        // Frames at 10, 30 and 40 reach the shader program's queue in this order, whether queued
        // through the consumption manager or directly; the manager's own available list ends
        // empty.
        go(new QueueInputFrameTask(fcm, t, 10, 1), new SingleTargetTask(fcm, 2), new QueueInputFrameTask(prog, t, 30, 0), new TargetArgumentTask(fcm, new TimedGlTextureInfo(40), 4));
        for (var f : prog.queuedFrames) log.add(f.presentationTimeUs);
        // Input kinds 0 and 1 on the external program log "flush" and then "end".
        go(new ShaderProgramInputTask(esp, 0), new ShaderProgramInputTask(esp, 1), new TargetArgumentTask(tex, t, 5), new SingleTargetTask(tex, 1), new QueueInputFrameTask(fcm, t, 50, 1), new SingleTargetTask(tex, 3),
                new TargetArgumentTask(ext, esp, 2), new TargetArgumentTask(chain, t, 0));
        assertTrue(prog.inputEnded && fcm.availableFrames.isEmpty() && tex.processedTextures.get(0) == t
                && ext.externalShaderProgram == esp && chain.releasedFrames.get(0) == t);
        FrameConsumer out = new FrameConsumer() {};
        var b2g = new BitmapToGlTextureFrameProcessor();
        var gl = new GlShaderProgramFrameProcessor();
        var g2b = new GlTextureToBitmapFrameProcessor();
        var qu = new QueuingGlShaderProgram();
        var pass = new PassthroughShaderProgram();
        // Both programs report through a forwarder in mode 1, which still ends in the listener's
        // onError, giving q6 and p10.
        qu.errorListener = pass.errorListener = new ListenerErrorForwarder(l, 1);
        go(new TargetArgumentRunnable(b2g, out, 0), new TargetArgumentRunnable(gl, out, 4), new TargetArgumentRunnable(g2b, out, 5), new TargetArgumentRunnable(qu, new Exception("q6"), 6),
                new TargetArgumentRunnable(pass, new Exception("p10"), 10));
        assertTrue(b2g.output == out && gl.output == out && g2b.output == out);
        var c = new DefaultVideoCompositor();
        c.inputFrames.add(new DefaultVideoCompositor.InputFrameInfo(10));
        c.inputFrames.add(new DefaultVideoCompositor.InputFrameInfo(20));
        // From inputs at 10 and 20, two kind-2 compositor tasks and an output request at 15 leave
        // one output frame, at 20, which the log records as 20 and then 1.
        go(new CompositorTask(c, 2), new CompositorTask(c, 2), new OutputFrameTask(c, 15, 0));
        log.add(c.outputFrames.get(0).presentationTimeUs);
        log.add(c.outputFrames.size());
        // Kind 0 ends input and kind 1 releases, as the following check confirms.
        go(new CompositorTask(c, 0), new CompositorTask(c, 1));
        assertTrue(c.inputEnded && c.released);
        assertEquals(List.of(10L, 30L, 40L, "flush", "end", "q6", "p10", 20L, 1), log);
    }

    @Test
    public void transformationAndStaticCalls() throws Exception {
        var ctx = RuntimeEnvironment.getApplication();
        var m = new IdentityMatrixTransformation();
        ColorLut lut = new ColorLut() {};
        var bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The identity matrix ends in 1, configure keeps height 3 and duration 100 passes
        // unchanged. The convolution width is the domain end minus its start: 3 - (-2) = 5. The
        // callable returns the calling thread, and the gainmap hands back the same bitmap it was
        // made from.
        assertEquals(List.of(1f, 3, 100L, 9729, true, m, true, lut, 5f, Thread.currentThread(), bitmap),
                List.of(m.getGlMatrixArray(5)[15], m.configure(4, 3).height, m.getDurationAfterEffectApplied(100),
                        m.getGlTextureMinFilter(), m.isNoOp(4, 3), ((DefaultShaderProgram) m.toGlShaderProgram(ctx, false)).transformation,
                        ((DefaultShaderProgram) m.toGlShaderProgram_2(ctx, true)).useHdr, ((ColorLutShaderProgram) ColorLutShaderProgramFactory.create(lut, ctx, true)).colorLut,
                        ConvolutionFunctionDomain.width(new ConvolutionFunction1D() { public float domainStart() { return -2; } public float domainEnd() { return 3; } }),
                        new CurrentThreadCallable().call(), PlatformCalls.createGainmap(bitmap).getGainmapContents()));
        // These platform calls are only checked for running without throwing, plus a non-null sync
        // group.
        PlatformCalls.setSurfaceLifecycle(new SurfaceView(ctx));
        assertNotNull(PlatformCalls.createSurfaceSyncGroup());
        PlatformCalls.setContext(new AudioTrack.Builder(), ctx);
    }
}
