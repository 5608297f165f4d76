/*
 * Reads a GPX stream into a Gpx of waypoints, routes and tracks by recursive descent over an
 * XmlPullParser. Each read method starts with the parser on its element's START_TAG. It loops with
 * next() until isContentEvent sees an END_TAG or END_DOCUMENT, and hands each child START_TAG to
 * the matching reader or to skip. It then requires its own END_TAG and builds the result. Every
 * reader returns on its element's END_TAG, so the caller's next() moves to the following sibling.
 * The parser is the only state passed between the methods.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parse GPX files to {@link Gpx}.
 */
public class GpxParser {

  /**
   * With a null namespace, each require call checks only the event type and name, so tags match in
   * any namespace.
   */
  private static final String NAMESPACE = null;

  /**
   * Parse the input stream as GPX. It's closed by the call.
   *
   * @param inputStream The input stream.
   * @return The parsed {@link Gpx}.
   */
  public Gpx parse(InputStream inputStream) throws IOException, XmlPullParserException {
    // The finally block closes the stream whether parsing returns or throws.
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setFeature(
          XmlPullParser.FEATURE_PROCESS_NAMESPACES,
          true
      );
      parser.setInput(inputStream, null);
      // nextTag moves past the prolog to the root START_TAG, which readGpx then requires to be
      // gpx.
      parser.nextTag();
      return readGpx(parser);
    } finally {
      inputStream.close();
    }
  }

  public final String readCmt(XmlPullParser parser) throws IOException, XmlPullParserException {
    return readTaggedText(parser, "cmt");
  }

  public final String readDesc(XmlPullParser parser) throws IOException, XmlPullParserException {
    return readTaggedText(parser, "desc");
  }

  /**
   * Double.valueOf parses the element text, so <ele>12.5</ele> gives 12.5. An empty element makes
   * readText return an empty string, which throws NumberFormatException.
   */
  public final Double readElevation(XmlPullParser xmlParser) throws IOException, XmlPullParserException {
    String tag = "ele";
    xmlParser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
    double result = Double.valueOf(readText(xmlParser));
    xmlParser.require(XmlPullParser.END_TAG, NAMESPACE, tag);
    return result;
  }

  public final Gpx readGpx(XmlPullParser xmlParser) throws IOException, XmlPullParserException {
    List<GpxWaypoint> wpts = new ArrayList<>();
    List<GpxTrack> trks = new ArrayList<>();
    List<GpxRoute> rtes = new ArrayList<>();
    xmlParser.require(XmlPullParser.START_TAG, NAMESPACE, "gpx");
    // TEXT events, such as whitespace between children, hit the continue below, and the loop ends
    // on gpx's END_TAG.
    while (isContentEvent(xmlParser.next())) {
      if (xmlParser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      // Children go into three lists in document order, and any other element is skipped with all
      // its descendants.
      switch (xmlParser.getName()) {
        case "wpt":
          wpts.add(readWaypoint(xmlParser));
          break;
        case "trk":
          trks.add(readTrack(xmlParser));
          break;
        case "rte":
          rtes.add(readRoute(xmlParser));
          break;
        default:
          skip(xmlParser);
          break;
      }
    }
    // If the input ended inside gpx, the loop stopped on END_DOCUMENT and this require throws.
    xmlParser.require(XmlPullParser.END_TAG, NAMESPACE, "gpx");
    return new Gpx.Builder()
        .setWaypoints(wpts)
        .setRoutes(rtes)
        .setTracks(trks)
        .build();
  }

  public final GpxLink readLink(XmlPullParser xmlParser) throws IOException, XmlPullParserException {
    xmlParser.require(XmlPullParser.START_TAG, NAMESPACE, "link");
    GpxLink.Builder gpxLinkBuilder = new GpxLink.Builder();
    while (isContentEvent(xmlParser.next())) {
      if (xmlParser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      switch (xmlParser.getName()) {
        case "text":
          gpxLinkBuilder.setText(readTaggedText(xmlParser, "text"));
          break;
        case "type":
          gpxLinkBuilder.setType(readTaggedText(xmlParser, "type"));
          break;
        default:
          skip(xmlParser);
          break;
      }
    }
    xmlParser.require(XmlPullParser.END_TAG, NAMESPACE, "link");
    return gpxLinkBuilder.build();
  }

  public final String readName(XmlPullParser parser) throws IOException, XmlPullParserException {
    return readTaggedText(parser, "name");
  }

  public final Integer readNumber(XmlPullParser parser) throws IOException, XmlPullParserException {
    String tag = "number";
    parser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
    // Integer.valueOf takes only whole numbers: "3" gives 3, while "3.0" or an empty element
    // throws NumberFormatException.
    Integer result = Integer.valueOf(readText(parser));
    parser.require(XmlPullParser.END_TAG, NAMESPACE, tag);
    return result;
  }

  /**
   * Waypoints, route points and track points share this method. The builder decides which subtype
   * is built, and endTag is the element name checked at both start and end. Callers cast the
   * result to the type that matches the builder they pass.
   */
  public final GpxPoint readPoint(GpxPoint.Builder<? extends GpxPoint.Builder<?>> gpxPointBuilder, XmlPullParser xmlParser, String endTag) throws IOException, XmlPullParserException {
    xmlParser.require(XmlPullParser.START_TAG, NAMESPACE, endTag);
    // lat and lon are read while the parser is still on the START_TAG, before next() moves on. A
    // missing attribute gives null, and Double.valueOf throws NullPointerException on it.
    gpxPointBuilder.setLatitude(Double.valueOf(xmlParser.getAttributeValue(null, "lat")));
    gpxPointBuilder.setLongitude(Double.valueOf(xmlParser.getAttributeValue(null, "lon")));

    while (isContentEvent(xmlParser.next())) {
      if (xmlParser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      switch (xmlParser.getName()) {
        case "ele":
          gpxPointBuilder.setElevation(readElevation(xmlParser));
          break;
        case "time":
          gpxPointBuilder.setTime(readTime(xmlParser));
          break;
        case "desc":
          gpxPointBuilder.setDescription(readDesc(xmlParser));
          break;
        case "name":
          gpxPointBuilder.setName(readName(xmlParser));
          break;
        default:
          skip(xmlParser);
          break;
      }
    }
    xmlParser.require(XmlPullParser.END_TAG, NAMESPACE, endTag);
    return gpxPointBuilder.build();
  }

  /**
   * Route points are collected in order and set on the builder after the whole rte element is
   * consumed.
   */
  public final GpxRoute readRoute(XmlPullParser parser) throws IOException, XmlPullParserException {
    List<GpxRoutePoint> points = new ArrayList<>();
    parser.require(XmlPullParser.START_TAG, NAMESPACE, "rte");
    GpxRoute.Builder builder = new GpxRoute.Builder();
    while (isContentEvent(parser.next())) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      switch (parser.getName()) {
        case "name":
          builder.setName(readName(parser));
          break;
        case "cmt":
          builder.setComment(readCmt(parser));
          break;
        case "desc":
          builder.setDescription(readDesc(parser));
          break;
        case "src":
          builder.setSource(readTaggedText(parser, "src"));
          break;
        case "number":
          builder.setNumber(readNumber(parser));
          break;
        case "type":
          builder.setType(readTaggedText(parser, "type"));
          break;
        case "link":
          builder.setLink(readLink(parser));
          break;
        case "rtept":
          points.add(readRoutePoint(parser));
          break;
        default:
          skip(parser);
          break;
      }
    }
    parser.require(XmlPullParser.END_TAG, NAMESPACE, "rte");
    builder.setPoints(points);
    return builder.build();
  }

  public final GpxRoutePoint readRoutePoint(XmlPullParser parser) throws IOException, XmlPullParserException {
    return (GpxRoutePoint)readPoint(new GpxRoutePoint.Builder(), parser, "rtept");
  }

  public final GpxTrackSegment readTrackSegment(XmlPullParser parser) throws IOException, XmlPullParserException {
    List<GpxTrackPoint> trkPts = new ArrayList<>();
    parser.require(XmlPullParser.START_TAG, NAMESPACE, "trkseg");
    while (isContentEvent(parser.next())) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      switch (parser.getName()) {
        case "trkpt":
          trkPts.add(readTrackPoint(parser));
          break;
        default:
          skip(parser);
          break;
      }
    }
    parser.require(XmlPullParser.END_TAG, NAMESPACE, "trkseg");
    return new GpxTrackSegment.Builder()
        .setPoints(trkPts)
        .build();
  }

  /**
   * Leaf elements follow one pattern: require the start tag, read the text, then require that
   * readText left the parser on the matching end tag.
   */
  public final String readTaggedText(XmlPullParser parser, String tag) throws IOException, XmlPullParserException {
    parser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
    String result = readText(parser);
    parser.require(XmlPullParser.END_TAG, NAMESPACE, tag);
    return result;
  }

  /**
   * For <name>Trail</name>, next() gives TEXT, getText returns Trail and nextTag moves to the end
   * tag. For an empty element, next() lands straight on END_TAG and the result is the empty
   * string.
   */
  public final String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
    String result = "";
    if (parser.next() == XmlPullParser.TEXT) {
      result = parser.getText();
      // If a child element follows the text, nextTag stops on its START_TAG and the caller's
      // END_TAG require throws.
      parser.nextTag();
    }
    return result;
  }

  public final GpxTime readTime(XmlPullParser xmlParser) throws IOException, XmlPullParserException {
    String tag = "time";
    xmlParser.require(XmlPullParser.START_TAG, NAMESPACE, tag);
    GpxTime result = TimeParser.getInstance().parse(readText(xmlParser));
    xmlParser.require(XmlPullParser.END_TAG, NAMESPACE, tag);
    return result;
  }

  /**
   * This uses the same loop as readRoute, but collects trkseg children into segments.
   */
  public final GpxTrack readTrack(XmlPullParser parser) throws IOException, XmlPullParserException {
    GpxTrack.Builder builder = new GpxTrack.Builder();
    List<GpxTrackSegment> trksegs = new ArrayList<>();
    parser.require(XmlPullParser.START_TAG, NAMESPACE, "trk");
    while (isContentEvent(parser.next())) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        continue;
      }
      switch (parser.getName()) {
        case "trkseg":
          trksegs.add(readTrackSegment(parser));
          break;
        case "name":
          builder.setName(readName(parser));
          break;
        case "cmt":
          builder.setComment(readCmt(parser));
          break;
        case "desc":
          builder.setDescription(readDesc(parser));
          break;
        case "src":
          builder.setSource(readTaggedText(parser, "src"));
          break;
        case "number":
          builder.setNumber(readNumber(parser));
          break;
        case "type":
          builder.setType(readTaggedText(parser, "type"));
          break;
        case "link":
          builder.setLink(readLink(parser));
          break;
        default:
          skip(parser);
          break;
      }
    }
    parser.require(XmlPullParser.END_TAG, NAMESPACE, "trk");
    builder.setSegments(trksegs);
    return builder.build();
  }

  public final GpxTrackPoint readTrackPoint(XmlPullParser parser) throws IOException, XmlPullParserException {
    return (GpxTrackPoint)readPoint(new GpxTrackPoint.Builder(), parser, "trkpt");
  }

  public final GpxWaypoint readWaypoint(XmlPullParser parser) throws IOException, XmlPullParserException {
    return (GpxWaypoint)readPoint(new GpxWaypoint.Builder(), parser, "wpt");
  }

  /**
   * Consumes an element and all its descendants, ending on the element's own END_TAG. From <ext>
   * in <ext><a/><b>x</b></ext>, depth goes 1, 2, 1, 2, 1, 0, and the text event leaves it
   * unchanged.
   */
  public final void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
    // The method must start on a START_TAG, or the depth count would not line up with the element
    // being skipped.
    if (parser.getEventType() != XmlPullParser.START_TAG) {
      throw new IllegalStateException();
    }
    int depth = 1;
    while (depth != 0) {
      switch (parser.next()) {
        case XmlPullParser.END_TAG:
          depth--;
          break;
        case XmlPullParser.START_TAG:
          depth++;
          break;
      }
    }
  }

  /**
   * Returns false only for END_TAG and END_DOCUMENT, so child loops stop at their element's end or
   * when input runs out.
   */
  public final boolean isContentEvent(int eventType) {
    return !(eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT);
  }
}
