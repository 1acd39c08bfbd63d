// Stand-in for the media library's transfer listener.
package media;

public interface TransferListener {
}
