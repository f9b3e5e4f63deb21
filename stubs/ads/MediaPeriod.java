// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package ads;

public class MediaPeriod {
    public boolean released, prepared, tracksBuilt, haveAudioVideoTracks;
    public SeekMap seekMap;
    public android.util.SparseArray<SampleQueue> sampleQueues = new android.util.SparseArray<>();
    public ConditionFlag loadCondition = new ConditionFlag();
    public boolean[] trackIsAudioVideo, trackEnabled;
    public long durationUs;
    public TrackGroupArray tracks;
    public SourceListener sourceListener;
    public Callback callback;
    public interface SeekMap { long getDurationUs(); void update(); }
    public interface SampleQueue { Format getFormat(); }
    public interface SourceListener { void onSourceInfoRefreshed(Timeline t, Object manifest); }
    public interface Callback { void onPrepared(MediaPeriod p); }
}
