/*
 * Reads every pixel of the source into an int array, changes the array according to the chosen
 * FilterType, and writes it into a new bitmap. Most filters are 4x5 colour matrices built by small
 * helpers and applied in turn, and several filters chain two or three of them. Some filters use a
 * 256-entry lookup table, a kernel convolution over a FilterData.gridWidth x FilterData.gridHeight
 * neighbourhood, or a radial darkening. Every channel result is clamped to the range 0 to 255.
 */
package Royal.Car.Photo.Frame.Editor;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Applies one of the FilterData.effects filters to a bitmap, pixel by pixel, and returns the
 * result as a new mutable ARGB_8888 bitmap of the same size.
 */
public class EffectHelper {

	public EffectHelper() {
	}

	/**
	 * @param effect decimal index into FilterData.effects ("0" = Original, an unchanged copy)
	 */
	public Bitmap applyEffect(Bitmap src, String effect) {
		// The string must parse to an integer within FilterData.effects; anything else throws
		// NumberFormatException or ArrayIndexOutOfBoundsException.
		FilterType type = FilterData.effects[Integer.parseInt(effect.trim())];
		if (type == FilterType.Original) {
			// A mutable copy, so the caller never gets back the source bitmap itself.
			return src.copy(Bitmap.Config.ARGB_8888, true);
		}
		int w = src.getWidth(), h = src.getHeight();
		// Kernel size, used only to weight the Sharpen and Blur kernels.
		int n = FilterData.gridWidth * FilterData.gridHeight;
		int[] p = new int[w * h];
		// One lookup table, filled only by the Gama and Posterize cases.
		int[] t = new int[256];
		src.getPixels(p, 0, w, 0, 0, w, h);
		switch (type) {
		case Sepia:
			matrix(p, rgb(.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0));
			break;
		case Saturate:
			matrix(p, sat(1.8f));
			break;
		case Contrast:
			matrix(p, con(1.5f));
			break;
		case Sharpen:
			// Centre n with every other cell -1 gives weights summing to 1, so flat areas keep
			// their value; for a 3x3 grid the centre weight is 9 and the eight neighbours are -1.
			p = kernel(p, w, h, grid(-1, n), 0);
			break;
		case Blur:
			// Every cell weighs 1/n, a plain box average whose weights sum to 1.
			p = kernel(p, w, h, grid(1f / n, 1f / n), 0);
			break;
		case Gama:
			// An exponent of 1/1.8 brightens midtones: 64 maps to 255*(64/255)^0.556, about 118,
			// while 0 and 255 stay fixed.
			for (int i = 0; i < 256; i++) t[i] = c(255 * (float) Math.pow(i / 255f, 1 / 1.8f));
			lut(p, t);
			break;
		case Posterize:
			// Rounds each level to one of four, 0, 85, 170 or 255: 100 gives round(1.18)=1, so 85,
			// and 200 gives round(2.35)=2, so 170.
			for (int i = 0; i < 256; i++) t[i] = Math.round(i * 3 / 255f) * 85;
			lut(p, t);
			break;
		case Invert:
			// Each channel becomes 255 minus itself, for example 40 to 215.
			matrix(p, d(-1, -1, -1, 255, 255, 255));
			break;
		case Alpha:
			float[] m = d(1, 1, 1, 0, 0, 0);
			// Index 18 is the alpha row's weight on alpha, so 0.5 halves the opacity, turning 255
			// into 128.
			m[18] = .5f;
			matrix(p, m);
			break;
		case Brighten:
			matrix(p, d(1, 1, 1, 60, 60, 60));
			break;
		case BoostRed:
			matrix(p, d(1.5f, 1, 1, 0, 0, 0));
			break;
		case Adjust:
			matrix(p, rgb(1, .05f, 0, 15, 0, 1, 0, 5, .05f, 0, .9f, -10));
			break;
		case Slumber:
			matrix(p, sat(.5f));
			matrix(p, d(.9f, .85f, .8f, 30, 20, 10));
			break;
		case Perpeta:
			matrix(p, sat(.8f));
			matrix(p, d(.9f, 1, 1.15f, 10, 15, 25));
			break;
		case Greenish:
			matrix(p, d(.85f, 1.25f, .85f, 0, 10, 0));
			break;
		case Expose:
			matrix(p, d(1.6f, 1.6f, 1.6f, 0, 0, 0));
			break;
		case EarlyBird:
			matrix(p, sat(.7f));
			matrix(p, d(1.1f, 1, .75f, 25, 10, -10));
			break;
		case Lomo:
			matrix(p, con(1.4f));
			matrix(p, sat(1.2f));
			vignette(p, w, h, 1.6f);
			break;
		case Bluegreen:
			matrix(p, rgb(.3f, 0, 0, 0, 0, .9f, .2f, 0, 0, .2f, 1.1f, 0));
			break;
		case Sepia2:
			matrix(p, rgb(.299f, .587f, .114f, 40, .299f, .587f, .114f, 20, .299f, .587f, .114f, -20));
			break;
		case Pop1:
			matrix(p, sat(1.5f));
			matrix(p, con(1.2f));
			break;
		case Pop2:
			matrix(p, sat(2.2f));
			matrix(p, d(1, 1, 1, 15, 15, 15));
			break;
		case RedScale:
			matrix(p, rgb(.6f, .6f, .3f, 0, .3f, .5f, .1f, 0, .1f, .1f, .2f, 0));
			break;
		case Anna1:
			matrix(p, d(1.15f, 1.05f, .8f, -10, 0, 30));
			break;
		case Anna2:
			matrix(p, rgb(.9f, 0, .1f, 15, 0, 1.1f, 0, 0, .1f, 0, .9f, 5));
			break;
		case EarlyBird2:
			matrix(p, rgb(.697f, .385f, .095f, 10, .175f, .843f, .084f, 5, .136f, .267f, .566f, -10));
			break;
		case Gray:
			matrix(p, rgb(.299f, .587f, .114f, 0, .299f, .587f, .114f, 0, .299f, .587f, .114f, 0));
			break;
		case Toster:
			matrix(p, con(1.2f));
			matrix(p, d(1.15f, 1, .8f, 25, 5, -15));
			vignette(p, w, h, .8f);
			break;
		default:
			// DXeffect1..DXeffect39: hue rotated by 9 degrees per member, varying saturation and lift.
			int k = type.ordinal() - FilterType.DXeffect1.ordinal() + 1;
			float o = (k % 5 - 2) * 8;
			matrix(p, hue(k * 9));
			matrix(p, sat(1 + (k % 3) * .25f));
			matrix(p, d(1, 1, 1, o, o, o));
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(p, 0, w, 0, 0, w, h);
		return out;
	}

	private static int c(float v) {
		// Clamps first, then rounds: -3 gives 0, 300 gives 255 and 127.6 gives 128.
		return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
	}

	/** 4x5 matrix in ColorMatrix layout (offsets in 0..255) from three RGB rows; alpha kept. */
	private static float[] rgb(float... v) {
		// Each group of four arguments is one row's red, green and blue weights plus an offset;
		// the zeros fill the alpha column, and the last row passes alpha through unchanged.
		return new float[] { v[0], v[1], v[2], 0, v[3], v[4], v[5], v[6], 0, v[7], v[8], v[9], v[10], 0, v[11], 0, 0, 0, 1, 0 };
	}

	/**
	 * Scales each channel alone and adds its offset, with no mixing between channels.
	 */
	private static float[] d(float r, float g, float b, float or, float og, float ob) {
		return rgb(r, 0, 0, or, 0, g, 0, og, 0, 0, b, ob);
	}

	private static float[] con(float k) {
		// Pivots around 128: with k=1.5 the offset is -64, so 200 becomes 236, 100 becomes 86 and
		// 128 stays 128.
		float o = 128 * (1 - k);
		return d(k, k, k, o, o, o);
	}

	private static float[] sat(float s) {
		// Mixes each channel with a weighted grey; s=1 gives the identity, s=0 full grey, and s
		// above 1 pushes colours away from grey.
		float r = .213f * (1 - s), g = .715f * (1 - s), b = .072f * (1 - s);
		return rgb(r + s, g, b, 0, r, g + s, b, 0, r, g, b + s, 0);
	}

	private static float[] hue(float deg) {
		float c = (float) Math.cos(Math.toRadians(deg)), s = (float) Math.sin(Math.toRadians(deg));
		return rgb(.213f + .787f * c - .213f * s, .715f - .715f * c - .715f * s, .072f - .072f * c + .928f * s, 0,
				.213f - .213f * c + .143f * s, .715f + .285f * c + .140f * s, .072f - .072f * c - .283f * s, 0,
				.213f - .213f * c - .787f * s, .715f - .715f * c + .715f * s, .072f + .928f * c + .072f * s, 0);
	}

	private static void matrix(int[] p, float[] m) {
		for (int i = 0; i < p.length; i++) {
			// All four inputs are read before the pixel is overwritten, so every row of the matrix
			// uses the original values.
			int a = Color.alpha(p[i]), r = Color.red(p[i]), g = Color.green(p[i]), b = Color.blue(p[i]);
			// Color.argb takes alpha first, so the alpha row, indices 15 to 19, is computed first.
			p[i] = Color.argb(c(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]),
					c(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]),
					c(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]),
					c(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]));
		}
	}

	private static void lut(int[] p, int[] t) {
		for (int i = 0; i < p.length; i++) {
			// The same table applies to red, green and blue, and alpha is kept.
			p[i] = Color.argb(Color.alpha(p[i]), t[Color.red(p[i])], t[Color.green(p[i])], t[Color.blue(p[i])]);
		}
	}

	/** Darkens towards the corners by up to strength * 0.5 of the brightness. */
	private static void vignette(int[] p, int w, int h, float strength) {
		for (int i = 0; i < p.length; i++) {
			// dx and dy are offsets from the centre, scaled to about -0.5..0.5, so the squared
			// distance reaches about 0.5 at the corners: with strength 1.6 a corner keeps
			// 1-1.6*0.5=0.2 of its brightness.
			float dx = (i % w - (w - 1) / 2f) / w, dy = (i / w - (h - 1) / 2f) / h;
			float v = 1 - strength * (dx * dx + dy * dy);
			p[i] = Color.argb(Color.alpha(p[i]), c(Color.red(p[i]) * v), c(Color.green(p[i]) * v), c(Color.blue(p[i]) * v));
		}
	}

	/** A gridWidth x gridHeight kernel filled with all, its centre set to centre. */
	private static float[] grid(float all, float centre) {
		float[] k = new float[FilterData.gridWidth * FilterData.gridHeight];
		java.util.Arrays.fill(k, all);
		// Picks the middle cell by row and column; for a 3x3 grid that is index 1*3+1=4.
		k[FilterData.gridHeight / 2 * FilterData.gridWidth + FilterData.gridWidth / 2] = centre;
		return k;
	}

	/** Convolves RGB with a gridWidth x gridHeight kernel plus offset, clamping at the edges. */
	private static int[] kernel(int[] p, int w, int h, float[] k, float off) {
		int kw = FilterData.gridWidth, kh = FilterData.gridHeight;
		// Writes to a separate array because each result reads its original neighbours; updating
		// in place would feed changed pixels into the next sums.
		int[] out = new int[p.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = off, g = off, b = off;
				for (int j = 0; j < kh; j++) {
					for (int i = 0; i < kw; i++) {
						// Row and column are clamped into the image, so pixels beyond an edge
						// repeat the nearest edge pixel.
						int q = p[Math.min(h - 1, Math.max(0, y + j - kh / 2)) * w + Math.min(w - 1, Math.max(0, x + i - kw / 2))];
						float f = k[j * kw + i];
						r += f * Color.red(q);
						g += f * Color.green(q);
						b += f * Color.blue(q);
					}
				}
				// Alpha comes from the centre pixel and is not convolved.
				out[y * w + x] = Color.argb(Color.alpha(p[y * w + x]), c(r), c(g), c(b));
			}
		}
		return out;
	}
}
