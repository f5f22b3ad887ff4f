/*
 * Converts one RecyclableResource into another, guided by the given Options2.
 */
package unnamed;

public interface Transcoder {
    RecyclableResource transcode(RecyclableResource resource, Options2 options);
}
