/*
 * Packs numbered data blocks into one padded flash image and splits it into BLE command packets
 * that end with a flash command. Each addBlock appends to the blocks array and rebuilds the whole
 * image, so images reflects every block added so far and is null until buildImage first runs.
 * buildImage lays out each block as id, padded length and data, concatenates the blocks, pads the
 * result to 256-byte sectors, checksums it with CRC32 and has BleCommandFactory chunk it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class FirmwareImageBuilder {

    public class Block {

        public int id;
        public byte[] data;

        public int getId() {
            return id;
        }

        public byte[] getData() {
            return data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

    }

    /**
     * Starts empty and is replaced by a copy one element longer on each add, so the order of
     * addition is the order of blocks in the image.
     */
    public Block[] blocks = new Block[0];
    public List<CommandPacket> images;


    public void addBlock(int blockId, byte[] blockData) {

        Block block = new Block();
        block.setId(blockId);
        block.setData(blockData);

        Block[] buffer = new Block[blocks.length + 1];
        if (blocks.length > 0)
            System.arraycopy(blocks, 0, buffer, 0, blocks.length);
        buffer[buffer.length - 1] = block;
        blocks = buffer;
        buildImage();

    }

    public void buildImage() {

        byte[] imageBytes = new byte[0];

        for (int i = 0; i < getBlockCount(); i++) {

            int blockId = getBlockId(i);
            byte[] blockData = getBlockData(i);
            // Rounds the data length up to whole 4096-byte pages: 5000 bytes gives 1 plus 1 for
            // the remainder, so 8192 bytes and a block image of 8200 bytes with the 8-byte header.
            // Empty data gives a bare 8-byte header.
            int tmpVal = blockData.length / 4096;
            if (blockData.length % 4096 != 0)
                tmpVal++;

            int paddedBlockDataSize = tmpVal * 4096;
            final int imageBlockLength = 4 + 4 + paddedBlockDataSize; //id, length, data

            byte[] blockImage = new byte[imageBlockLength];

            // ByteBuffer writes big-endian, so copying its bytes in reverse order stores the id
            // little-endian.
            byte[] tmp = ByteBuffer.allocate(4).putInt(blockId).array();
            blockImage[0] = tmp[3];
            blockImage[1] = tmp[2];
            blockImage[2] = tmp[1];
            blockImage[3] = tmp[0];

            tmp = ByteBuffer.allocate(4).putInt(paddedBlockDataSize).array();
            blockImage[4] = tmp[3];
            blockImage[5] = tmp[2];
            blockImage[6] = tmp[1];
            blockImage[7] = tmp[0];

            // Only the real data is copied; the rest of the padded area keeps the zeros of the
            // newly allocated array.
            System.arraycopy(blockData, 0, blockImage, 8, blockData.length);

            byte[] bufferBytes = new byte[imageBytes.length + imageBlockLength];

            if (imageBytes.length > 0)
                System.arraycopy(imageBytes, 0, bufferBytes, 0, imageBytes.length);

            System.arraycopy(blockImage, 0, bufferBytes, imageBytes.length, imageBlockLength);
            imageBytes = bufferBytes;

        }

        // Rounds the image up to 256-byte sectors: an 8200-byte image needs 33 sectors, or 8448
        // bytes, and its last 248 bytes are filled with 0xFF.
        int totalSectors = imageBytes.length / 256;

        if (imageBytes.length % 256 != 0)
            totalSectors++;

        final int allocatedDataSize = totalSectors * 256;
        byte[] imageData = new byte[allocatedDataSize];

        System.arraycopy(imageBytes, 0, imageData, 0, imageBytes.length);

        Arrays.fill(imageData, imageBytes.length, imageData.length, (byte) -1);

        // The CRC covers the 0xFF fill as well, since it runs over the full sector-aligned buffer.
        final Checksum checksum = new CRC32();
        checksum.update(imageData, 0, imageData.length);

        final List<CommandPacket> images = BleCommandFactory.buildChunkedData((byte) 0xE1, imageData, 256);

        if (allocatedDataSize % 256 != 0)
            totalSectors++;

        final byte[] bytes = new byte[10];

        // command header, then sector count and CRC32, both little-endian
        int index = 0;
        bytes[index++] = (byte) 0x80;
        bytes[index++] = (byte) 0xE1;
        bytes[index++] = (byte) 0xFF;
        bytes[index++] = (byte) 0xFF;

        // The sector count is sent in two bytes, hence the cast to short.
        byte[] tmpBytes = ByteBuffer.allocate(2).putShort((short) totalSectors).array();
        bytes[index++] = tmpBytes[1];
        bytes[index++] = tmpBytes[0];

        tmpBytes = ByteBuffer.allocate(4).putInt((int) checksum.getValue()).array();
        bytes[index++] = tmpBytes[3];
        bytes[index++] = tmpBytes[2];
        bytes[index++] = tmpBytes[1];
        bytes[index] = tmpBytes[0];

        final List<CommandFrame> flashCommandFrames = new ArrayList<CommandFrame>();
        flashCommandFrames.add(new CommandFrame(bytes));

        final CommandPacket flashCommandPacket = new CommandPacket(flashCommandFrames);
        // The flash command is flagged as the final packet and appended after all the data chunks.
        flashCommandPacket.setFinalPacket(true);

        images.add(flashCommandPacket);

        this.images = images;

    }

    public byte[] getBlockData(int index) {
        return blocks[index].getData();
    }

    public int getBlockId(int index) {
        return blocks[index].getId();
    }

    public int getBlockCount() {
        return blocks.length;
    }

    public List<CommandPacket> getImages() {
        return images;
    }
}
