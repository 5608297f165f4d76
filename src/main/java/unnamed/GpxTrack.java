/*
 * Holds a GPX track in final fields, built the same way as GpxRoute: its Builder gathers the
 * descriptive fields, a link and the segment list through void setters, and build copies them
 * over.
 */
package unnamed;

import java.util.List;

/**
 * A GPX track (trk): its descriptive fields and its segments.
 */
public class GpxTrack {
    private final String name;
    private final String comment;
    private final String description;
    private final String source;
    /**
     * Boxed, so a missing track number stays null rather than 0.
     */
    private final Integer number;
    private final String type;
    private final GpxLink link;
    /**
     * Each segment holds its own ordered point list, so reaching a track's points takes two steps:
     * getSegments, then getPoints on each segment.
     */
    private final List<GpxTrackSegment> segments;

    private GpxTrack(Builder builder) {
        name = builder.name;
        comment = builder.comment;
        description = builder.description;
        source = builder.source;
        number = builder.number;
        type = builder.type;
        link = builder.link;
        // The segment list is shared with the builder, not copied, and stays null if setSegments
        // was never called.
        segments = builder.segments;
    }

    public String getName() {
        return name;
    }

    public List<GpxTrackSegment> getSegments() {
        return segments;
    }

    public static class Builder {
        private String name;
        private String comment;
        private String description;
        private String source;
        private Integer number;
        private String type;
        private GpxLink link;
        private List<GpxTrackSegment> segments;

        public void setName(String name) {
            this.name = name;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLink(GpxLink link) {
            this.link = link;
        }

        public void setSegments(List<GpxTrackSegment> segments) {
            this.segments = segments;
        }

        public GpxTrack build() {
            return new GpxTrack(this);
        }
    }
}
