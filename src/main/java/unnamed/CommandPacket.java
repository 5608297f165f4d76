package unnamed;

import java.util.List;

/**
 * The frames of one packet. A paged transfer is a list of packets; the watch acknowledges each.
 */
public class CommandPacket {
    private final List<CommandFrame> frames;
    /**
     * Marks the closing packet of a paged transfer (the firmware image's header), which is paged
     * like the others though it has a single frame.
     */
    private boolean finalPacket;

    public CommandPacket(List<CommandFrame> frames) {
        this.frames = frames;
    }

    public List<CommandFrame> getFrames() {
        return frames;
    }

    public boolean isMultiFrame() {
        return frames.size() > 1 || finalPacket;
    }

    public void setFinalPacket(boolean finalPacket) {
        this.finalPacket = finalPacket;
    }
}
