/*
 * Turns clock values, names, settings, health records and raw byte payloads into lists of
 * CommandPacket objects, each holding an ordered list of CommandFrame byte blocks of at most 20
 * bytes. Every method is static and builds new arrays on each call. The only shared inputs are the
 * public static length fields and the BLE version read from WatchDeviceInfo. Multi-byte numbers
 * are written low byte first by reversing the big-endian array that ByteBuffer produces. In
 * multi-frame messages the first byte of each frame carries the frame index, with 0x80 set on the
 * final frame. buildClockAndName starts from the frames of buildTimeSync, and buildRawDataChunks
 * and buildRouterScanPacket both hand their bytes to buildChunkedData.
 */
package unnamed;

import com.renvaria.sdk.ble.model.ActivitySettingsModel;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BleCommandFactory {

  /**
   * Number of UTF-8 name bytes that buildClockAndName places at offsets 13 to 17 of its first
   * frame. The tag bytes start at offset 18, so a larger value would write into the tag area or
   * past the 20-byte frame.
   */
  public static int SHORT_NAME_BYTES = 5;

  /**
   * Number of tag bytes that buildClockAndName sends. The first two go at offsets 18 and 19 of
   * frame one and the rest go at offsets 1 to 3 of the 4-byte second frame, so the layout holds at
   * most 5.
   */
  public static int SHORT_TAG_BYTES = 5;
  /**
   * Route names are cut to this many UTF-8 bytes and then zero-padded to exactly this length in
   * the route header.
   */
  public static int SSID_MAX_BYTES = 20;

  /**
   * Builds one packet of two frames: a 20-byte frame with the local date, time and time zone
   * offset, and a 4-byte closing frame. buildClockAndName takes these same two frames and writes
   * into them.
   */
  public static List<CommandPacket> buildTimeSync(Calendar calendar) {
    List<CommandPacket> result = new ArrayList<CommandPacket>();

    List<CommandFrame> blocks0n1 = new ArrayList<>();
    byte[] bb20 = new byte[20];
    // Pre-filling with 0xff leaves bytes 13 to 19 as 0xff. buildClockAndName later overwrites
    // those bytes with name and tag data.
    Arrays.fill(bb20, (byte) 0xff);

    // A leading 0 matches the "not last frame" flag used in buildChunkedData. The closing frame
    // below starts with 0x81, which is 0x80 plus frame index 1.
    bb20[0] = 0;
    bb20[1] = 1;
    short year = (short) calendar.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0, so 1 is added to send months as 1 to 12.
    byte monthOfYearByte = (byte) (calendar.get(Calendar.MONTH) + 1);
    byte dayOfMonthByte = (byte) calendar.get(Calendar.DAY_OF_MONTH);
    byte hourByte = (byte) calendar.get(Calendar.HOUR_OF_DAY);
    byte minutesByte = (byte) calendar.get(Calendar.MINUTE);
    byte secondsByte = (byte) calendar.get(Calendar.SECOND);

    // ByteBuffer is big-endian, so index 1 holds the low byte. Writing index 1 first puts the year
    // on the wire low byte first.
    byte[] year2b = ByteBuffer.allocate(2).putShort(year).array();
    bb20[2] = year2b[1];
    bb20[3] = year2b[0];
    bb20[4] = monthOfYearByte;
    bb20[5] = dayOfMonthByte;
    bb20[6] = hourByte;
    bb20[7] = minutesByte;
    bb20[8] = secondsByte;

    // raw time zone offset in minutes, little-endian, written twice
    int tzoffset = (calendar.getTimeZone().getRawOffset()) / 1000 / 60;
    // Example: a raw offset of +5:30 is 19,800,000 ms, which gives 330 minutes (0x014A) and the
    // bytes 4A 01. A −5:00 offset gives −300 minutes, which is 0xFED4 in two's complement and goes
    // out as D4 FE.
    byte[] tzeb2 = ByteBuffer.allocate(2).putShort((short) tzoffset).array();
    bb20[9] = tzeb2[1];
    bb20[10] = tzeb2[0];
    bb20[11] = tzeb2[1];
    bb20[12] = tzeb2[0];

    blocks0n1.add(new CommandFrame(bb20));

    byte[] bb4 = new byte[4];
    Arrays.fill(bb4, (byte) 0xff);
    // The closing frame is 81 FF FF FF.
    bb4[0] = (byte) 0x81;
    blocks0n1.add(new CommandFrame(bb4));

    result.add(new CommandPacket(blocks0n1));
    return result;
  }

  /**
   * Produces the same two-frame layout as buildTimeSync, then adds a second time zone offset and
   * packs a 5-byte name and a 5-byte tag into the 0xff filler bytes of both frames.
   */
  public static List<CommandPacket> buildClockAndName(Calendar calendar, Calendar utccalendar, String name, String tag) {
    List<CommandPacket> result = new ArrayList<>();

    List<CommandFrame> blocks0n1 = new ArrayList<>();

    List<CommandPacket> cp0c1 = BleCommandFactory.buildTimeSync(calendar);
    // The byte arrays returned by the time-sync frames are edited in place and then wrapped in new
    // CommandFrame objects.
    byte[] bb20 = cp0c1.get(0).getFrames().get(0).getBytes();

    // Bytes 9 and 10 keep the offset of calendar, while bytes 11 and 12 are replaced with the raw
    // offset of utccalendar's zone, also in minutes and low byte first.
    int tzoffset = (utccalendar.getTimeZone().getRawOffset()) / 1000 / 60;
    ByteBuffer tz2b = ByteBuffer.allocate(2);
    tz2b.putShort((short) tzoffset);
    bb20[11] = tz2b.array()[1];
    bb20[12] = tz2b.array()[0];

    byte[] nameBytes;
    // If name.getBytes throws (for example when name is null), the exception is swallowed and the
    // bytes of "undefined" are used instead.
    nameBytes = "undefined".getBytes(Charset.forName("UTF-8"));
    try {
      nameBytes = name.getBytes(Charset.forName("UTF-8"));
    } catch (Exception ignored) {
    }

    byte[] nameBytesShort = nameBytes.length > SHORT_NAME_BYTES
        ? Arrays.copyOfRange(nameBytes, 0, SHORT_NAME_BYTES)
        : nameBytes;

    // A new ByteBuffer is zero-filled, so short names are padded on the right with 0. For example,
    // "Ann" becomes 41 6E 6E 00 00. Longer names were already cut to 5 bytes above, so put never
    // overflows.
    byte[] nameBytesShort2 = ByteBuffer.allocate(SHORT_NAME_BYTES)
        .put(nameBytesShort)
        .array();

    for (int i = 0; i < SHORT_NAME_BYTES; i++) {
      bb20[i + 13] = nameBytesShort2[i];
    }

    byte[] tagBytes;

    tagBytes = "undefined".getBytes(Charset.forName("UTF-8"));
    try {
      tagBytes = tag.getBytes(Charset.forName("UTF-8"));
    } catch (Exception ignored) {
    }

    byte[] tagBytesShort = tagBytes.length > SHORT_TAG_BYTES
        ? Arrays.copyOfRange(tagBytes, 0, SHORT_TAG_BYTES)
        : tagBytes;

    // The tag follows the same rules as the name: fallback on exception, cut to 5 bytes, and
    // zero-padded to exactly 5 bytes.
    byte[] tagBytesShort2 = ByteBuffer.allocate(SHORT_TAG_BYTES).put(tagBytesShort).array();

    // only the first 2 tag bytes fit in this frame
    for (int i = 0; i < 2; i++) {
      bb20[i + 18] = tagBytesShort2[i];
    }

    blocks0n1.add(new CommandFrame(bb20));

    // The second frame keeps its 0x81 lead byte. Its three 0xff filler bytes are replaced by the
    // tag bytes that did not fit in frame one.
    byte[] cb5 = cp0c1.get(0).getFrames().get(1).getBytes();
    cb5[0] = (byte) 0x81;

    // Tag bytes 2, 3 and 4 land at offsets 1, 2 and 3, which fills the 4-byte frame exactly.
    for (int i = 2; i < SHORT_TAG_BYTES; i++) {
      cb5[i - 1] = tagBytesShort2[i];
    }

    blocks0n1.add(new CommandFrame(cb5));

    result.add(new CommandPacket(blocks0n1));
    return result;
  }

  /**
   * Splits patch into packets that carry at most MAX_BLOCKS_PER_PACKET data bytes each. Each
   * packet has a header frame with up to 14 data bytes, followed by continuation frames of one
   * header byte plus 19 data bytes. An empty patch yields an empty list.
   */
  public static List<CommandPacket> buildChunkedData(byte opcode, byte[] patch, int MAX_BLOCKS_PER_PACKET) {
    List<CommandPacket> result = new ArrayList<>();


    // Packet count rounded up. For example, 600 bytes with 256 per packet gives 2 plus 1 for the
    // remainder, so 3.
    short numPackets = (short) (patch.length / MAX_BLOCKS_PER_PACKET);
    if (patch.length % MAX_BLOCKS_PER_PACKET > 0) {
      numPackets++;
    }

    // position carries over from one packet to the next. packetNo is the zero-based index written
    // into each header frame.
    for (int position = 0, packetNo = 0; position < patch.length; packetNo++) {

      List<CommandFrame> blocks = new ArrayList<>();
      List<Byte> block0 = new ArrayList<>();

      // first frame: last-frame flag, opcode, packet index, packet count, then up to 14 data bytes
      if (position + 14 < patch.length) {
        // The 0x80 flag is set when all remaining data (14 bytes or fewer) fits in this header
        // frame, so the packet ends with this frame.
        block0.add((byte) 0);
      } else {
        block0.add((byte) 0x80);
      }
      byte subpacketNo = 1;

      block0.add(opcode);
      // The packet index and the total packet count each go out as 2 bytes, low byte first. The
      // header frame is left unpadded, so a short final payload gives a frame shorter than 20
      // bytes.
      byte[] packetId2b = ByteBuffer.allocate(2).putShort((short) packetNo).array();
      block0.add(packetId2b[1]);
      block0.add(packetId2b[0]);
      byte[] numPackets2b = ByteBuffer.allocate(2).putShort(numPackets).array();
      block0.add(numPackets2b[1]);
      block0.add(numPackets2b[0]);

      int octetsAdded = 0;
      while (octetsAdded < 14 && position < patch.length) {
        byte patchByte = patch[position];
        block0.add(patchByte);
        position++;
        octetsAdded++;
      }
      blocks.add(new CommandFrame(block0));

      // octetsAdded counts data bytes in this packet, including the 14 bytes in the header frame.
      // It stops the packet at the per-packet limit.
      while (octetsAdded < MAX_BLOCKS_PER_PACKET && position < patch.length) {

        List<Byte> block_n = new ArrayList<>();

        // Each continuation frame takes 19 bytes, unless the data or the packet limit runs out,
        // which also ends this loop. That keeps octetsAdded at 14 plus a multiple of 19 here, so
        // each continuation frame gets a header byte.
        if ((octetsAdded - 14) % 19 == 0) {
          // With a 256-byte limit, frame 12 starts at 223 (223 + 19 < 256) and gets plain 12.
          // Frame 13 starts at 242 (242 + 19 ≥ 256) and gets 0x80 | 13 = 0x8D, marking the
          // packet's last frame.
          if (position + 19 < patch.length && octetsAdded + 19 < MAX_BLOCKS_PER_PACKET) {
            block_n.add((byte) subpacketNo);
          } else {
            block_n.add((byte) (0x80 | subpacketNo));
          }
          subpacketNo++;
        }
        int octetsAdded_n = 0;
        while (octetsAdded_n < 19 && octetsAdded < MAX_BLOCKS_PER_PACKET && position < patch.length) {
          byte patchByte = patch[position];
          block_n.add(patchByte);
          position++;
          octetsAdded++;
          octetsAdded_n++;
        }
        // The tail of a short continuation frame is padded with 0xff, so every continuation frame
        // is exactly 20 bytes.
        while (octetsAdded_n < 19) {
          block_n.add((byte) 0xff);
          octetsAdded_n++;
        }
        blocks.add(new CommandFrame(block_n));
      }
      result.add(new CommandPacket(blocks));
    }
    return result;
  }

  /**
   * Single-frame command: 0x80 (the last-frame flag), code 0x3A, then the caller's byte unchanged.
   */
  public static List<CommandPacket> buildModeCommand(byte mode) {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb3 = {(byte) 0x80, (byte) 0x3A, mode};

    blocks0.add(new CommandFrame(bb3));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  /**
   * Single 9-byte frame: 80 4A, the caller's opcode, then three 16-bit values, each low byte
   * first. For example, v1 = 300 (0x012C) is written as 2C 01.
   */
  public static List<CommandPacket> buildThreeValueCommand(byte opcode, short v1, short v2, short v3) {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb9 = new byte[9];
    bb9[0] = (byte) 0x80;
    bb9[1] = (byte) 0x4A;
    bb9[2] = (byte) opcode;

    byte[] pb1x2 = ByteBuffer.allocate(2).putShort((short) v1).array();
    bb9[3] = pb1x2[1];
    bb9[4] = pb1x2[0];
    pb1x2 = ByteBuffer.allocate(2).putShort((short) v2).array();
    bb9[5] = pb1x2[1];
    bb9[6] = pb1x2[0];
    pb1x2 = ByteBuffer.allocate(2).putShort((short) v3).array();
    bb9[7] = pb1x2[1];
    bb9[8] = pb1x2[0];
    blocks0.add(new CommandFrame(bb9));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  /**
   * This and the next several commands are a single frame of 0x80 followed by one fixed code byte.
   * Only the code differs between them.
   */
  public static List<CommandPacket> buildStopCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb2 = {
        (byte) 0x80, (byte) 0x83
    };

    blocks0.add(new CommandFrame(bb2));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  public static List<CommandPacket> buildStartCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb2 = {
        (byte) 0x80,
        (byte) 0x49
    };

    blocks0.add(new CommandFrame(bb2));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  public static List<CommandPacket> buildResetCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb2 = {
        (byte) 0x80, (byte) 0x0C
    };

    blocks0.add(new CommandFrame(bb2));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  public static List<CommandPacket> buildCancelCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb2 = {
        (byte) 0x80, (byte) 0x84
    };

    blocks0.add(new CommandFrame(bb2));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  public static List<CommandPacket> buildPauseCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb2 = {
        (byte) 0x80,
        (byte) 0x52
    };

    blocks0.add(new CommandFrame(bb2));

    result.add(new CommandPacket(blocks0));
    return result;
  }

  /**
   * Same shape as buildModeCommand, but with code 0x41 in place of 0x3A.
   */
  public static List<CommandPacket> buildModeSetCommand(byte mode) {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb = {
        (byte) 0x80,
        (byte) 0x41,
        mode
    };

    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  /**
   * Code 0x58 is also used by buildNoopCommandX and buildNoopCommandY, which add a third byte of 0
   * or 1.
   */
  public static List<CommandPacket> buildEmptyCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb = {
        (byte) 0x80,
        (byte) 0x58
    };

    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  /**
   * The caller's byte is appended unchanged after code 0x38.
   */
  public static List<CommandPacket> buildValueCommand(byte value) {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb = {
        (byte) 0x80,
        (byte) 0x38,
        value
    };

    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  public static List<CommandPacket> buildRequestCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb = {
        (byte) 0x80,
        (byte) 0x37
    };

    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  public static List<CommandPacket> buildClearCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb = {
        (byte) 0x80,
        (byte) 0x85
    };

    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  public static List<CommandPacket> buildSelectCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();

    byte[] bb = {
        (byte) 0x80, (byte) 0x06
    };

    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  /**
   * Packs a summary and seven entries into frames 00, 01 and 82. Each float value is multiplied by
   * 10, truncated to a short and written low byte first. The status bytes are grouped after all
   * the values. record.getEntries() needs at least seven items, or List.get throws.
   */
  public static List<CommandPacket> buildHealthDataPacket(HealthDataRecord record) {
    List<CommandPacket> result = new ArrayList<CommandPacket>();

    List<CommandFrame> blocks0n1 = new ArrayList<>();
    byte[] bb20 = new byte[20];
    byte[] bb20_1 = new byte[20];
    byte[] bb7 = new byte[7];

    bb20[0] = (byte) 0x00;
    bb20[1] = (byte) 0x0A;

    // Example: 12.5 × 10 gives 125 (0x007D), written as 7D 00. The cast truncates toward zero, and
    // values above 3276.7 wrap when narrowed to short.
    byte[] pb = ByteBuffer.allocate(2).putShort((short) (record.getSummary().getExtraValue() * 10.0f)).array();
    bb20[2] = pb[1];
    bb20[3] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getSummary().getFirstValue() * 10.0f)).array();
    bb20[4] = pb[1];
    bb20[5] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getSummary().getSecondValue() * 10.0f)).array();
    bb20[6] = pb[1];
    bb20[7] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(0).getFirstValue() * 10.0f)).array();
    bb20[8] = pb[1];
    bb20[9] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(0).getSecondValue() * 10.0f)).array();
    bb20[10] = pb[1];
    bb20[11] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(1).getFirstValue() * 10.0f)).array();
    bb20[12] = pb[1];
    bb20[13] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(1).getSecondValue() * 10.0f)).array();
    bb20[14] = pb[1];
    bb20[15] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(2).getFirstValue() * 10.0f)).array();
    bb20[16] = pb[1];
    bb20[17] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(2).getSecondValue() * 10.0f)).array();
    bb20[18] = pb[1];
    bb20[19] = pb[0];

    // Frame index 1. The entry values continue here after entries 0 to 2 filled frame one.
    bb20_1[0] = (byte) 0x01;

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(3).getFirstValue() * 10.0f)).array();
    bb20_1[1] = pb[1];
    bb20_1[2] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(3).getSecondValue() * 10.0f)).array();
    bb20_1[3] = pb[1];
    bb20_1[4] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(4).getFirstValue() * 10.0f)).array();
    bb20_1[5] = pb[1];
    bb20_1[6] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(4).getSecondValue() * 10.0f)).array();
    bb20_1[7] = pb[1];
    bb20_1[8] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(5).getFirstValue() * 10.0f)).array();
    bb20_1[9] = pb[1];
    bb20_1[10] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(5).getSecondValue() * 10.0f)).array();
    bb20_1[11] = pb[1];
    bb20_1[12] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(6).getFirstValue() * 10.0f)).array();
    bb20_1[13] = pb[1];
    bb20_1[14] = pb[0];

    pb = ByteBuffer.allocate(2).putShort((short) (record.getEntries().get(6).getSecondValue() * 10.0f)).array();
    bb20_1[15] = pb[1];
    bb20_1[16] = pb[0];

    // Status bytes take the last three slots of frame index 1, and the remaining five entry
    // statuses spill into the 7-byte final frame.
    bb20_1[17] = record.getSummary().getStatus();
    bb20_1[18] = record.getEntries().get(0).getStatus();
    bb20_1[19] = record.getEntries().get(1).getStatus();

    // 0x82 is the last-frame flag 0x80 combined with frame index 2.
    bb7[0] = (byte) 0x82; // last block flag

    bb7[1] = record.getEntries().get(2).getStatus();
    bb7[2] = record.getEntries().get(3).getStatus();
    bb7[3] = record.getEntries().get(4).getStatus();
    bb7[4] = record.getEntries().get(5).getStatus();
    bb7[5] = record.getEntries().get(6).getStatus();

    bb7[6] = record.getFlag();

    blocks0n1.add(new CommandFrame(bb20));
    blocks0n1.add(new CommandFrame(bb20_1));
    blocks0n1.add(new CommandFrame(bb7));

    result.add(new CommandPacket(blocks0n1));
    return result;
  }

  /**
   * Builds five frames indexed 00 to 03, plus a final frame starting 0x84. Settings go out as
   * 4-byte and 2-byte little-endian integers and single bytes. Two values cross a frame boundary,
   * so the order of the steps below matters.
   */
  public static List<CommandPacket> buildActivitySettings(ActivitySettingsModel settings) {
    List<CommandPacket> result = new ArrayList<CommandPacket>();

    List<CommandFrame> blocks = new ArrayList<>();
    byte[] bb20 = new byte[20];
    byte[] bb20_1 = new byte[20];
    byte[] bb20_2 = new byte[20];
    byte[] bb20_3 = new byte[20];
    byte[] bb5 = null;

    bb20[0] = (byte) 0x00;
    bb20[1] = (byte) 0x03;

    // 4-byte values are written low byte first. For example, 1000 (0x000003E8) becomes E8 03 00
    // 00.
    byte[] b2 = ByteBuffer.allocate(4).putInt(settings.getDistanceTarget()).array();
    bb20[2] = b2[3];
    bb20[3] = b2[2];
    bb20[4] = b2[1];
    bb20[5] = b2[0];

    b2 = ByteBuffer.allocate(4).putInt(settings.getEnergyTarget()).array();
    bb20[6] = b2[3];
    bb20[7] = b2[2];
    bb20[8] = b2[1];
    bb20[9] = b2[0];

    b2 = ByteBuffer.allocate(4).putInt(settings.getCooldownTime()).array();
    bb20[10] = b2[3];
    bb20[11] = b2[2];
    bb20[12] = b2[1];
    bb20[13] = b2[0];

    b2 = ByteBuffer.allocate(4).putInt(settings.getLapDistance()).array();
    bb20[14] = b2[3];
    bb20[15] = b2[2];
    bb20[16] = b2[1];
    bb20[17] = b2[0];

    // Only the two low bytes of the rest target fit in frame 0. Its two high bytes are still in b2
    // and open frame 1, so b2 must not be reassigned between these steps.
    b2 = ByteBuffer.allocate(4).putInt(settings.getRestTarget()).array();
    bb20[18] = b2[3];
    bb20[19] = b2[2];

    blocks.add(new CommandFrame(bb20));


    bb20_1[0] = (byte) 0x01;

    // The upper half of getRestTarget, taken from the same b2 array.
    bb20_1[1] = b2[1];
    bb20_1[2] = b2[0];

    b2 = ByteBuffer.allocate(4).putInt(settings.getCaloriesTarget()).array();
    bb20_1[3] = b2[3];
    bb20_1[4] = b2[2];
    bb20_1[5] = b2[1];
    bb20_1[6] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getStepsTarget()).array();
    bb20_1[7] = b2[1];
    bb20_1[8] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getGoalSteps()).array();
    bb20_1[9] = b2[1];
    bb20_1[10] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getSessionStart()).array();
    bb20_1[11] = b2[1];
    bb20_1[12] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getGoalStepsValue()).array();
    bb20_1[13] = b2[1];
    bb20_1[14] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getPaceTargetValue()).array();
    bb20_1[15] = b2[1];
    bb20_1[16] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getPauseTime()).array();
    bb20_1[17] = b2[1];
    bb20_1[18] = b2[0];

    // The low byte of the lap time ends frame 1, and its high byte opens frame 2.
    b2 = ByteBuffer.allocate(2).putShort(settings.getLapTime()).array();
    bb20_1[19] = b2[1];

    blocks.add(new CommandFrame(bb20_1));


    bb20_2[0] = (byte) 0x02;
    // b2 still holds getLapTime here.
    bb20_2[1] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getLapCount()).array();
    bb20_2[2] = b2[1];
    bb20_2[3] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getSplitTime()).array();
    bb20_2[4] = b2[1];
    bb20_2[5] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getSpeedTarget()).array();
    bb20_2[6] = b2[1];
    bb20_2[7] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getPaceTarget()).array();
    bb20_2[8] = b2[1];
    bb20_2[9] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getCadenceTarget()).array();
    bb20_2[10] = b2[1];
    bb20_2[11] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getStrokeCount()).array();
    bb20_2[12] = b2[1];
    bb20_2[13] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getStrokeTarget()).array();
    bb20_2[14] = b2[1];
    bb20_2[15] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getElevationTarget()).array();
    bb20_2[16] = b2[1];
    bb20_2[17] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getRestTime()).array();
    bb20_2[18] = b2[1];
    bb20_2[19] = b2[0];

    blocks.add(new CommandFrame(bb20_2));


    bb20_3[0] = (byte) 0x03;

    b2 = ByteBuffer.allocate(2).putShort(settings.getElevationGain()).array();
    bb20_3[1] = b2[1];
    bb20_3[2] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getAltitudeLimit()).array();
    bb20_3[3] = b2[1];
    bb20_3[4] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getAltitudeTarget()).array();
    bb20_3[5] = b2[1];
    bb20_3[6] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getDurationTarget()).array();
    bb20_3[7] = b2[1];
    bb20_3[8] = b2[0];

    // These casts keep only the low 8 bits. For example, 300 becomes 0x2C.
    bb20_3[9] = (byte) (settings.getSplitCount());
    bb20_3[10] = (byte) (settings.getResumeTime());
    bb20_3[11] = (byte) (settings.getHeartRateTarget());

    bb20_3[12] = settings.getIntervalOne();
    bb20_3[13] = settings.getIntervalTwo();
    bb20_3[14] = settings.getIntervalThree();
    bb20_3[15] = settings.getIntervalFour();
    bb20_3[16] = settings.getIntervalFive();
    bb20_3[17] = settings.getCalories();
    bb20_3[18] = settings.getDuration();
    bb20_3[19] = settings.getPrimaryGoalType();

    blocks.add(new CommandFrame(bb20_3));

    // ******* last block   ****************************

    // BLE version 46 and later takes one extra byte
    if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
      bb5 = new byte[5];
    } else {
      bb5 = new byte[4];
    }
    // 0x84 is the last-frame flag combined with frame index 4. The frame is 4 bytes long, or 5
    // when the BLE version is at least 46.
    bb5[0] = (byte) 0x84;
    bb5[1] = settings.getSecondaryGoalType();
    bb5[2] = settings.getPrimaryActivityType();

    bb5[3] = settings.getActivityCode();

    // The version is read again here. If it differs from the value used to size bb5, the write
    // would either be skipped or fall outside the array.
    if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
      bb5[4] = settings.getFrequency();
    }

    blocks.add(new CommandFrame(bb5));

    result.add(new CommandPacket(blocks));
    return result;
  }

  /**
   * Single 10-byte frame: 80 04, then eight heart rate values, each cast to one byte. For example,
   * 180 becomes 0xB4. Zone 5 high comes before zone 5 start in this layout.
   */
  public static List<CommandPacket> buildReminderConfigCommand(CardioSettings hrset) {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();
    byte[] bb = {
        (byte) 0x80,
        (byte) 0x04,
        (byte) hrset.getRestingHeartRate(),
        (byte) hrset.getMaxHeartRate(),
        (byte) hrset.getZone1Start(),
        (byte) hrset.getZone2Start(),
        (byte) hrset.getZone3Start(),
        (byte) hrset.getZone4Start(),
        (byte) hrset.getZone5High(),
        (byte) hrset.getZone5Start(),
    };
    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  /**
   * Calls buildImage only when the builder has no images yet, then returns whatever getImages
   * gives after that.
   */
  public static List<CommandPacket> getPendingCommands(FirmwareImageBuilder fib) {
    if (fib.getImages() == null) {
      fib.buildImage();
    }
    return fib.getImages();
  }

  /**
   * Raw payloads go out as opcode 0x20 chunks, with 256 data bytes per packet.
   */
  public static List<CommandPacket> buildRawDataChunks(Payload payload) {
    byte opcode = (byte) 0x20;
    int MAX_OCTETS_PER_PACKET = 256;
    return buildChunkedData(opcode, payload.getBytes(), MAX_OCTETS_PER_PACKET);
  }

  public static List<CommandPacket> buildPollCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();
    byte[] bb = {
        (byte) 0x80,
        (byte) 0x09
    };
    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));
    return result;
  }

  /**
   * Builds a 48-byte route header and 16 bytes per location point. It pads the total to a multiple
   * of 256 with 0xff and chunks it with opcode 0x39, 256 bytes per packet.
   */
  public static List<CommandPacket> buildRouterScanPacket(Route route) {
    List<Byte> nodes = new ArrayList<>();

    byte[] nameBytes;
    nameBytes = "undefined".getBytes(Charset.forName("UTF-8"));
    try {
      // If getName throws (for example on a null name), "undefined" is used as the route name.
      nameBytes = route.getName().getBytes(Charset.forName("UTF-8"));
    } catch (Exception ignored) {
    }

    List<LocationPoint> points = route.getSamples();
    if (nameBytes.length > SSID_MAX_BYTES) {
      nameBytes = Arrays.copyOfRange(nameBytes, 0, SSID_MAX_BYTES);
    }

    NoOpLogger.error("Router Points:", "" + points.size());

    // The header opens with this fixed 4-byte constant, low byte first, followed by the point
    // count as 2 bytes, low byte first.
    byte[] b2 = ByteBuffer.allocate(4).putInt(538445077).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }
    b2 = ByteBuffer.allocate(2).putShort((short) points.size()).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }
    // The name is placed byte by byte in its original order and zero-padded to SSID_MAX_BYTES. It
    // is not reversed, because it is text and not a number.
    b2 = ByteBuffer.allocate(SSID_MAX_BYTES)
        .put(nameBytes).array();
    for (int i = 0; i < b2.length; i++) {
      nodes.add(b2[i]);
    }
    // Two zero bytes and five zero 4-byte integers complete the header: 4 + 2 + 20 + 2 + 20 = 48
    // bytes.
    b2 = ByteBuffer.allocate(2).putShort((short) (0)).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }

    b2 = ByteBuffer.allocate(4).putInt(0).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }
    b2 = ByteBuffer.allocate(4).putInt(0).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }
    b2 = ByteBuffer.allocate(4).putInt(0).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }
    b2 = ByteBuffer.allocate(4).putInt(0).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }
    b2 = ByteBuffer.allocate(4).putInt(0).array();
    for (int i = b2.length - 1; i >= 0; i--) {
      nodes.add(b2[i]);
    }

    for (int i = 0; i < points.size(); i++) {

      // Degrees are scaled by 10^7 and truncated toward zero. For example, 12.5 becomes 125000000
      // (0x07735940), sent as 40 59 73 07.
      int latInt = (int) (points.get(i).getLatitude() * 10000000.0);
      b2 = ByteBuffer.allocate(4).putInt(latInt).array();
      for (int ii = b2.length - 1; ii >= 0; ii--) {
        nodes.add(b2[ii]);
      }

      int lonInt = (int) (points.get(i).getLongitude() * 10000000.0);
      b2 = ByteBuffer.allocate(4).putInt(lonInt).array();
      for (int ii = b2.length - 1; ii >= 0; ii--) {
        nodes.add(b2[ii]);
      }

      // Each point then gets one direction byte, one zero byte, two zero bytes and four zero
      // bytes, for 16 bytes per point.
      b2 = ByteBuffer.allocate(1).put((byte) points.get(i).getDirectionType()).array();
      nodes.add(b2[0]);

      b2 = ByteBuffer.allocate(1).put((byte) 0).array();
      nodes.add(b2[0]);

      b2 = ByteBuffer.allocate(2).putShort((short) 0).array();
      for (int ii = b2.length - 1; ii >= 0; ii--) {
        nodes.add(b2[ii]);
      }

      b2 = ByteBuffer.allocate(4).putInt(0).array();
      for (int ii = b2.length - 1; ii >= 0; ii--) {
        nodes.add(b2[ii]);
      }
    }

    int BLOCKS_PER_PACKET = 256;
    // Rounds up to whole 256-byte packets. For example, 10 points give 48 + 160 = 208 bytes, which
    // becomes one packet with 48 filler bytes. A route with no points still gives one packet.
    int numPackets = nodes.size() / BLOCKS_PER_PACKET;
    if (nodes.size() % BLOCKS_PER_PACKET != 0) {
      numPackets++;
    }

    byte[] bb = new byte[numPackets * BLOCKS_PER_PACKET];

    for (int i = 0; i < nodes.size(); i++) {
      bb[i] = nodes.get(i);
    }
    // the rest of the route data is filled with 0xff
    byte patchByte_padding2 = (byte) 0xff;  // decimal -1 for ff
    Arrays.fill(bb, nodes.size(), bb.length, patchByte_padding2);

    // Because bb is a whole multiple of 256, every packet except possibly the header frame layout
    // is full: 14 header bytes plus 12 full continuation frames and a 14-byte final frame.
    return buildChunkedData((byte) 0x39, bb, BLOCKS_PER_PACKET);
  }


  /**
   * Single frame 80 E0.
   */
  public static List<CommandPacket> buildAckCommand() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();
    byte[] bb = {
        (byte) 0x80,
        (byte) 0xe0,
    };
    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));
    return result;
  }

  /**
   * Single 13-byte frame: 80 05, the flags and connection minutes as 2 bytes each (low byte
   * first), five single-byte settings, then the locked watch face flag as 2 bytes.
   */
  public static List<CommandPacket> buildSleepSettingsCommand(WatchSettingsModel settings) {
    List<CommandPacket> result = new ArrayList<>();

    List<CommandFrame> blocks = new ArrayList<>();
    byte[] bb13 = new byte[13];

    bb13[0] = (byte) 0x80;
    bb13[1] = (byte) 0x05;
    byte[] b2 = ByteBuffer.allocate(2).putShort(settings.getFlags()).array();
    bb13[2] = b2[1];
    bb13[3] = b2[0];

    b2 = ByteBuffer.allocate(2).putShort(settings.getBleConnectionMinutes()).array();
    bb13[4] = b2[1];
    bb13[5] = b2[0];

    bb13[6] = settings.getWatchFace();
    bb13[7] = settings.getBarometerPlot();
    bb13[8] = settings.getCompassDeclination();
    bb13[9] = settings.getAutoBacklightStartHour();
    bb13[10] = settings.getAutoBacklightEndHour();

    b2 = ByteBuffer.allocate(2).putShort(settings.getLockedWatchFaceFlag()).array();
    bb13[11] = b2[1];
    bb13[12] = b2[0];

    blocks.add(new CommandFrame(bb13));

    result.add(new CommandPacket(blocks));
    return result;
  }

  /**
   * Same code as buildEmptyCommand, with a trailing 0. buildNoopCommandY sends a trailing 1
   * instead.
   */
  public static List<CommandPacket> buildNoopCommandX() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();
    byte[] bb = {(byte) 0x80, (byte) 0x58, 0};
    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  public static List<CommandPacket> buildNoopCommandY() {
    List<CommandPacket> result = new ArrayList<>();
    List<CommandFrame> blocks0 = new ArrayList<>();
    byte[] bb = {(byte) 0x80, (byte) 0x58, 1};
    blocks0.add(new CommandFrame(bb));
    result.add(new CommandPacket(blocks0));

    return result;
  }

  /**
   * Builds a full 20-byte frame. Only bytes 0 to 5 are set, so bytes 6 to 19 keep Java's default
   * value of 0.
   */
  public static List<CommandPacket> buildReminderSettingsCommand(BleSettingsCommand bleSettings) {
    List<CommandPacket> result = new ArrayList<>();

    List<CommandFrame> blocks = new ArrayList<>();
    byte[] bb20 = new byte[20];

    bb20[0] = (byte) 0x80;
    bb20[1] = (byte) 0x02;


    bb20[2] = bleSettings.getType();

    // The first and second values are cast to one byte each, so only their low 8 bits are sent.
    bb20[3] = (byte) bleSettings.getFirstValue();

    bb20[4] = (byte) bleSettings.getSecondValue();

    bb20[5] = bleSettings.getFlag();

    blocks.add(new CommandFrame(bb20));
    result.add(new CommandPacket(blocks));

    return result;
  }
}
