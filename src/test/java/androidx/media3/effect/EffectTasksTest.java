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
    final ArrayList<Object> log = new ArrayList<>();
    final VideoFrameProcessor.Listener l = new VideoFrameProcessor.Listener() {
        public void onInputStreamRegistered(int type, List<?> effects) { log.add("stream"); }
        public void onOutputSizeChanged(int w, int h) { log.add(w + "x" + h); }
        public void onError(VideoFrameProcessingException e) { log.add(e.getCause().getMessage()); }
        public void onEnded() { log.add("ended"); }
    };
    final VideoFrameProcessingTaskExecutor ex = new VideoFrameProcessingTaskExecutor(Runnable::run, new y_2(l, 0));
    final GlTextureInfo t = new GlTextureInfo();

    void go(Object... tasks) {
        for (Object o : tasks) if (o instanceof Runnable) ((Runnable) o).run(); else ex.submit((VideoFrameProcessingTaskExecutor.Task) o);
    }

    @Test
    public void processorTasks() {
        var fin = new FinalShaderProgramWrapper(l);
        var p = new DefaultVideoFrameProcessor(l, Runnable::run, ex, fin);
        fin.availableFrames.addAll(List.of(1L, 2L, 3L));
        ex.highPriorityTasks.add(new j0_2());
        var latch = new CountDownLatch(2);
        var surface = new SurfaceInfo();
        go(new v_2(p, new DefaultVideoFrameProcessor.InputStreamInfo(3, List.of()), 1), new q_2(p, 5, 1), new q_2(fin, 7, 2),
                new u_2(p, 0), new u_2(p, 1), new u_2(p, 3), new t_2(p, new InterruptedException("t0"), 0),
                new t_2(p, new InterruptedException("t1"), 1), new h_2(fin, new Size(4, 3), 1),
                new h_2(fin, new InterruptedException("h2"), 2), new h_2(fin, new GlUtil.GlException("h3"), 3),
                new h_2(new SingleInputVideoGraph$1(l), new VideoFrameProcessingException(new Exception("h7")), 7),
                new h_2(new MultipleInputVideoGraph(l), new Exception("h9"), 9),
                (VideoFrameProcessingTaskExecutor.Task) () -> { throw new Exception("failed"); },
                new j_2(ex, latch, 6), new w_2(latch, 0), new j_2(fin, surface, 3));
        assertEquals(List.of("stream", "ended", "t0", "t1", "4x3", "h2", "h3", "h7", "h9", "failed"), log);
        assertTrue(fin.availableFrames.size() == 1 && fin.lastRenderTimeNs == 7 && p.inputEnded && p.released
                && latch.getCount() == 0 && fin.outputSurfaceInfo == surface);
        go(new u_2(p, 2));
        boolean flushed = fin.flushing && fin.availableFrames.isEmpty();
        go(new x_2(fin, 1));
        boolean finished = !fin.flushing;
        go(new x_2(fin, 0));
        assertTrue(flushed && finished && fin.flushing);
    }

    @Test
    public void frameProgramAndCompositorTasks() {
        var prog = new DefaultShaderProgram(new p_2(), false);
        var fcm = new FrameConsumptionManager(prog);
        var tex = new TexIdTextureManager(fcm);
        var ext = new ExternalTextureManager(fcm);
        var chain = new ChainingGlShaderProgramListener();
        var esp = new ExternalShaderProgram() {
            public void flush() { log.add("flush"); }
            public void signalEndOfCurrentInputStream() { log.add("end"); }
        };
        go(new n_2(fcm, t, 10, 1), new w_2(fcm, 2), new n_2(prog, t, 30, 0), new j_2(fcm, new TimedGlTextureInfo(40), 4));
        for (var f : prog.queuedFrames) log.add(f.presentationTimeUs);
        go(new k_2(esp, 0), new k_2(esp, 1), new j_2(tex, t, 5), new w_2(tex, 1), new n_2(fcm, t, 50, 1), new w_2(tex, 3),
                new j_2(ext, esp, 2), new j_2(chain, t, 0));
        assertTrue(prog.inputEnded && fcm.availableFrames.isEmpty() && tex.processedTextures.get(0) == t
                && ext.externalShaderProgram == esp && chain.releasedFrames.get(0) == t);
        FrameConsumer out = new FrameConsumer() {};
        var b2g = new BitmapToGlTextureFrameProcessor();
        var gl = new GlShaderProgramFrameProcessor();
        var g2b = new GlTextureToBitmapFrameProcessor();
        var qu = new QueuingGlShaderProgram();
        var pass = new PassthroughShaderProgram();
        qu.errorListener = pass.errorListener = new y_2(l, 1);
        go(new h_2(b2g, out, 0), new h_2(gl, out, 4), new h_2(g2b, out, 5), new h_2(qu, new Exception("q6"), 6),
                new h_2(pass, new Exception("p10"), 10));
        assertTrue(b2g.output == out && gl.output == out && g2b.output == out);
        var c = new DefaultVideoCompositor();
        c.inputFrames.add(new DefaultVideoCompositor.InputFrameInfo(10));
        c.inputFrames.add(new DefaultVideoCompositor.InputFrameInfo(20));
        go(new r_2(c, 2), new r_2(c, 2), new q_2(c, 15, 0));
        log.add(c.outputFrames.get(0).presentationTimeUs);
        log.add(c.outputFrames.size());
        go(new r_2(c, 0), new r_2(c, 1));
        assertTrue(c.inputEnded && c.released);
        assertEquals(List.of(10L, 30L, 40L, "flush", "end", "q6", "p10", 20L, 1), log);
    }

    @Test
    public void transformationAndStaticCalls() throws Exception {
        var ctx = RuntimeEnvironment.getApplication();
        var m = new p_2();
        ColorLut lut = new ColorLut() {};
        var bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assertEquals(List.of(1f, 3, 100L, 9729, true, m, true, lut, 5f, Thread.currentThread(), bitmap),
                List.of(m.getGlMatrixArray(5)[15], m.configure(4, 3).height, m.getDurationAfterEffectApplied(100),
                        m.getGlTextureMinFilter(), m.isNoOp(4, 3), ((DefaultShaderProgram) m.toGlShaderProgram(ctx, false)).transformation,
                        ((DefaultShaderProgram) m.toGlShaderProgram_2(ctx, true)).useHdr, ((ColorLutShaderProgram) l_2.a(lut, ctx, true)).colorLut,
                        m_2.a(new ConvolutionFunction1D() { public float domainStart() { return -2; } public float domainEnd() { return 3; } }),
                        new k0_2().call(), o_2.f(bitmap).getGainmapContents()));
        o_2.o(new SurfaceView(ctx));
        assertNotNull(o_2.h());
        o_2.n(new AudioTrack.Builder(), ctx);
    }
}
