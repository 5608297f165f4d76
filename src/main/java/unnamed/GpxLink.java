/*
 * Holds a GPX link's text and type, set on the Builder and fixed by build.
 */
package unnamed;

/**
 * A GPX link element: its text and type.
 */
public class GpxLink {
    private final String text;
    private final String type;

    private GpxLink(Builder builder) {
        text = builder.text;
        type = builder.type;
    }

    public static class Builder {
        private String text;
        private String type;

        /**
         * These setters return void, unlike the Gpx builder's, so calls can't be chained; call
         * build on the same builder afterwards.
         */
        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public GpxLink build() {
            return new GpxLink(this);
        }
    }
}
