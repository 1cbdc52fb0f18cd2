package testing;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A camera frame laid out as YUV_420_888 cameras commonly give NV21: luminance rows of rowStride
 * bytes, then V and U interleaved at half resolution (neutral grey), read through a V plane and
 * a U plane that starts one byte later. Where shared is false the V plane is a copy.
 */
public class FakeYuvImage extends Image {
	private final int format;
	private final int width;
	private final int height;
	private final Plane[] planes;

	public FakeYuvImage(int format, int width, int height, int rowStride, byte[] luminance, boolean shared) {
		this.format = format;
		this.width = width;
		this.height = height;
		int lumaLength = rowStride * (height - 1) + width;
		int chromaOffset = rowStride * height;
		int chromaLength = rowStride * (height / 2 - 1) + width - 1;
		byte[] data = new byte[chromaOffset + rowStride * height / 2];
		for (int row = 0; row < height; row++)
			System.arraycopy(luminance, row * width, data, row * rowStride, width);
		java.util.Arrays.fill(data, chromaOffset, data.length, (byte) 128);
		ByteBuffer v = ByteBuffer.wrap(data, chromaOffset, chromaLength).slice();
		planes = new Plane[] {
			plane(ByteBuffer.wrap(data, 0, lumaLength).slice(), rowStride, 1),
			plane(ByteBuffer.wrap(data, chromaOffset + 1, chromaLength).slice(), rowStride, 2),
			plane(shared ? v : ByteBuffer.allocate(chromaLength).put(v).rewind(), rowStride, 2),
		};
	}

	private static Plane plane(ByteBuffer buffer, int rowStride, int pixelStride) {
		return new Plane() {
			@Override
			public int getRowStride() {
				return rowStride;
			}

			@Override
			public int getPixelStride() {
				return pixelStride;
			}

			@Override
			public ByteBuffer getBuffer() {
				return buffer;
			}
		};
	}

	@Override
	public int getFormat() {
		return format;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public long getTimestamp() {
		return 0;
	}

	@Override
	public int getTransform() {
		return 0;
	}

	@Override
	public int getScalingMode() {
		return 0;
	}

	@Override
	public Plane[] getPlanes() {
		return planes;
	}

	@Override
	public void close() {
	}
}
