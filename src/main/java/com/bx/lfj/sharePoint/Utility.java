/*
 * Converts between interleaved 3- or 4-channel pixel buffers and separate single-channel planes,
 * builds lookup tables that map padded border coordinates onto valid image indices, and offers a
 * branch-free clamp to 0..255 plus in-place arithmetic on 256-bin histograms. All methods are
 * static and keep no state between calls. SplitRGBA gives each plane one channel and the source's
 * width and height, so the planes it fills pass CombineRGBA's channel and size checks when the
 * destination has the same dimensions. Failures are reported as IS_RET codes.
 */
package com.bx.lfj.sharePoint;

public class Utility {

	/**
	 * Clamps any int to 0..255 without branches and returns it as a char.
	 */
	public static char ClampToByte(int Value) {
		// (255 - Value) >> 31 is all ones only when Value exceeds 255, and ~(Value >> 31) is zero
		// only when Value is negative, so the masks force 255 or 0. Example: 300 gives -1 | 300 =
		// -1, masked to 255; -5 gives 0 | -5 = -5, ANDed with 0 to 0; 100 passes unchanged.
		return (char) ((((255 - Value) >> 31 | Value) & ~(Value >> 31)) & 255);
	}

	/**
	 * Adds X into Y bin by bin and returns Y itself, so the caller's Y array is modified in place;
	 * both arrays need at least 256 entries or indexing throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] HistgramAddShort(int[] X, int[] Y) {
		for (int i = 0; i < 256; i++) {
			Y[i] += X[i];
		}

		return Y;
	}

	/**
	 * Subtracts X from Y in place over the same 256 bins; bins can go negative, since nothing
	 * checks that X was previously added.
	 */
	public static int[] HistgramSubShort(int[] X, int[] Y) {
		for (int i = 0; i < 256; i++) {
			Y[i] -= X[i];
		}

		return Y;
	}

	/**
	 * Updates Z as Z + Y - X in a single pass, the same result as adding Y and then subtracting X
	 * with the two helpers above; Z is modified in place and returned.
	 */
	public static int[] HistgramSubAddShort(int[] X, int[] Y, int[] Z) {
		for (int i = 0; i < 256; i++) {
			Z[i] = Z[i] + Y[i] - X[i];
		}

		return Z;
	}

	/**
	 * Fills two index tables so padded coordinates can be looked up instead of bounds-checked.
	 * Row.Data is indexed by X + Left for X from -Left to Width + Right - 1, and Col.Data by Y +
	 * Top for Y from -Top to Height + Bottom - 1; both arrays must already be that long. For a
	 * positive Width each entry is a source index in 0..Width-1, and likewise for Height. Edge 0
	 * repeats the nearest border pixel; any other value reflects about the border without
	 * repeating it.
	 */
	public static IS_RET
	GetValidCoordinate(
			int Width, int Height,
			int Left, int Right, int Top, int Bottom,
			int Edge, TMatrix Row, TMatrix Col) {
		IS_RET ret;
		int X;
		int Y;
		int XX;
		int YY;
		int[] RowPos;
		int[] ColPos;
		
		// Negative margins are rejected before either table is touched, so on this error both
		// arrays keep their previous contents.
		if (Left < 0 || Right < 0 || Top < 0 || Bottom < 0) {
			ret = IS_RET.IS_RET_ERR_ARGUMENTOUTOFRANGE;
		} else {
			RowPos = Row.Data;
			ColPos = Col.Data;

			//row
			for (X = -Left; X < Width + Right; X++) {
				// Worked example with Width 5 and both margins 2: X runs -2..6; clamp mode yields
				// 0,0,0,1,2,3,4,4,4 and mirror mode yields 2,1,0,1,2,3,4,3,2.
				if (X<0) {
					if (Edge == 0) {
						RowPos[X+Left] = 0;
					} else {
						// mirror back into range
						for (XX = -X; XX>=Width; XX-=Width) {
						}
						// XX starts at -X and the empty loop subtracts Width until it is below
						// Width, so margins wider than the image wrap; with Width 5, X = -7 gives
						// 7 and then 2.
						RowPos[X+Left] = (XX);
					}
				} else if (X>=Width){
					if (Edge == 0) {
						RowPos[X+Left] = (Width-1);
					} else {
						// Starts from 2*Width - X - 2, the reflection that skips the last pixel (X
						// = Width maps to Width - 2), and adds Width while the result is negative,
						// which happens once the right margin reaches past one image width; with
						// Width 1 every right-margin entry becomes 0.
						for(XX = Width-(X-Width+2); XX<0; XX+=Width) {
						}
						RowPos[X+Left] = (XX);
					}
				} else {
					RowPos[X+Left] = (X);
				}
			}

			//col
			for (Y = -Top; Y < Height + Bottom; Y++) {
				// The vertical table follows the same rules, using Height, Top and Bottom in place
				// of Width, Left and Right.
				if (Y<0) {
					if (Edge == 0) {
						ColPos[Y+Top] = 0;
					} else {
						for (YY = -Y; YY>=Height; YY-=Height) {
						}
						ColPos[Y+Top] = (YY);
					}
				} else if (Y>=Height){
					if (Edge == 0) {
						ColPos[Y+Top] = (Height-1);
					} else {
						for(YY = Height-(Y-Height+2); YY<0; YY+=Height) {
						}
						ColPos[Y+Top] = (YY);
					}
				} else {
					ColPos[Y+Top] = (Y);
				}
			}

			ret = IS_RET.IS_RET_OK;
		}

		return ret;
	}
	
	/**
	 * Splits Src's interleaved pixels into four single-channel planes. Each plane is reallocated
	 * here, so any Data it held is replaced. Only Src and Src.Data are checked for null.
	 */
	public static IS_RET
	SplitRGBA(TMatrix Src, TMatrix Blue, TMatrix Green, TMatrix Red, TMatrix Alpha) {
		IS_RET ret;
		int X;
		int Y;
		int ps;
		int pb;
		int pg;
		int pr;
		int pa;
		
		if (Src == null) {
			ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
		} else if (Src.Data == null) {
			ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
		} else {
			// Every plane copies Src's width, height and depth and gets one channel; its row
			// stride is set to Width * 32 ints and its buffer to Height times that stride, so row
			// Y of a plane starts at Y * WidthStep and only the first Width entries of each row
			// are written.
			Blue.setWidth(Src.getWidth());
			Blue.setHeight(Src.getHeight());
			Blue.setDepth(Src.getDepth());
			Blue.setChannel(1);
			Blue.setWidthStep(Blue.getWidth() * 1 * 32);
			Blue.setData(new int[Blue.getHeight() * Blue.getWidthStep()]);

			Green.setWidth(Src.getWidth());
			Green.setHeight(Src.getHeight());
			Green.setDepth(Src.getDepth());
			Green.setChannel(1);
			Green.setWidthStep(Blue.getWidth() * 1 * 32);
			Green.setData(new int[Blue.getHeight() * Blue.getWidthStep()]);

			Red.setWidth(Src.getWidth());
			Red.setHeight(Src.getHeight());
			Red.setDepth(Src.getDepth());
			Red.setChannel(1);
			Red.setWidthStep(Blue.getWidth() * 1 * 32);
			Red.setData(new int[Blue.getHeight() * Blue.getWidthStep()]);

			Alpha.setWidth(Src.getWidth());
			Alpha.setHeight(Src.getHeight());
			Alpha.setDepth(Src.getDepth());
			Alpha.setChannel(1);
			Alpha.setWidthStep(Blue.getWidth() * 1 * 32);
			Alpha.setData(new int[Blue.getHeight() * Blue.getWidthStep()]);

			// Source row Y starts at Y * Src.WidthStep, and only its first Width * Channel entries
			// are read.
			int Width = Src.Width;
			int Height = Src.Height;
			final int BlockSize = 8;
			// Pixels are copied eight at a time in an unrolled loop, then one at a time; with
			// Width 21, Block is 2, the unrolled loop handles X 0..15 and the tail loop handles X
			// 16..20.
			int Block = Width / BlockSize;

			// Three-channel pixels are read in blue, green, red order, so offsets 0, 1 and 2 of
			// each pixel go to Blue, Green and Red; Alpha is still allocated but stays all zero.
			if (Src.Channel == 3) {
				//rgb image
				for (Y=0; Y<Height; Y++) {
					ps = Y * Src.WidthStep;
					pb = Y * Blue.WidthStep;
					pg = Y * Green.WidthStep;
					pr = Y * Red.WidthStep;
					for (X=0; X<Block*BlockSize; X+=BlockSize) {
						Blue.getData()[pb + 0] = Src.getData()[ps + 0];
						Green.getData()[pg + 0] = Src.getData()[ps + 1];
						Red.getData()[pr + 0] = Src.getData()[ps + 2];
						Blue.getData()[pb + 1] = Src.getData()[ps + 3];
						Green.getData()[pg + 1] = Src.getData()[ps + 4];
						Red.getData()[pr + 1] = Src.getData()[ps + 5];
						Blue.getData()[pb + 2] = Src.getData()[ps + 6];
						Green.getData()[pg + 2] = Src.getData()[ps + 7];
						Red.getData()[pr + 2] = Src.getData()[ps + 8];
						Blue.getData()[pb + 3] = Src.getData()[ps + 9];
						Green.getData()[pg + 3] = Src.getData()[ps + 10];
						Red.getData()[pr + 3] = Src.getData()[ps + 11];
						Blue.getData()[pb + 4] = Src.getData()[ps + 12];
						Green.getData()[pg + 4] = Src.getData()[ps + 13];
						Red.getData()[pr + 4] = Src.getData()[ps + 14];
						Blue.getData()[pb + 5] = Src.getData()[ps + 15];
						Green.getData()[pg + 5] = Src.getData()[ps + 16];
						Red.getData()[pr + 5] = Src.getData()[ps + 17];
						Blue.getData()[pb + 6] = Src.getData()[ps + 18];
						Green.getData()[pg + 6] = Src.getData()[ps + 19];
						Red.getData()[pr + 6] = Src.getData()[ps + 20];
						Blue.getData()[pb + 7] = Src.getData()[ps + 21];
						Green.getData()[pg + 7] = Src.getData()[ps + 22];
						Red.getData()[pr + 7] = Src.getData()[ps + 23];
						pb += 8;
						pg += 8;
						pr += 8;
						ps += 24;
					}

					// X keeps its value from the unrolled loop, and ps, pb, pg and pr already
					// point past the copied blocks, so the tail continues from there.
					for (; X<Width; X++) {
						Blue.getData()[pb + 0] = Src.getData()[ps + 0];
						Green.getData()[pg + 0] = Src.getData()[ps + 1];
						Red.getData()[pr + 0] = Src.getData()[ps + 2];
						pb += 1;
						pg += 1;
						pr += 1;
						ps += 3;
					}
				}
			} else if (Src.Channel == 4) {
				// Four-channel pixels are read as blue, green, red and alpha at offsets 0..3, and
				// the source advances 32 entries per block of eight.
				for (Y=0; Y<Height; Y++) {
					ps = Y * Src.WidthStep;
					pb = Y * Blue.WidthStep;
					pg = Y * Green.WidthStep;
					pr = Y * Red.WidthStep;
					pa = Y * Alpha.WidthStep;

					for (X=0; X<Block*BlockSize; X+=BlockSize) {
						Blue.getData()[pb + 0] = Src.getData()[ps + 0];
						Green.getData()[pg + 0] = Src.getData()[ps + 1];
						Red.getData()[pr + 0] = Src.getData()[ps + 2];
						Alpha.getData()[pa + 0] = Src.getData()[ps + 3];
						Blue.getData()[pb + 1] = Src.getData()[ps + 4];
						Green.getData()[pg + 1] = Src.getData()[ps + 5];
						Red.getData()[pr + 1] = Src.getData()[ps + 6];
						Alpha.getData()[pa + 1] = Src.getData()[ps + 7];
						Blue.getData()[pb + 2] = Src.getData()[ps + 8];
						Green.getData()[pg + 2] = Src.getData()[ps + 9];
						Red.getData()[pr + 2] = Src.getData()[ps + 10];
						Alpha.getData()[pa + 2] = Src.getData()[ps + 11];
						Blue.getData()[pb + 3] = Src.getData()[ps + 12];
						Green.getData()[pg + 3] = Src.getData()[ps + 13];
						Red.getData()[pr + 3] = Src.getData()[ps + 14];
						Alpha.getData()[pa + 3] = Src.getData()[ps + 15];
						Blue.getData()[pb + 4] = Src.getData()[ps + 16];
						Green.getData()[pg + 4] = Src.getData()[ps + 17];
						Red.getData()[pr + 4] = Src.getData()[ps + 18];
						Alpha.getData()[pa + 4] = Src.getData()[ps + 19];
						Blue.getData()[pb + 5] = Src.getData()[ps + 20];
						Green.getData()[pg + 5] = Src.getData()[ps + 21];
						Red.getData()[pr + 5] = Src.getData()[ps + 22];
						Alpha.getData()[pa + 5] = Src.getData()[ps + 23];
						Blue.getData()[pb + 6] = Src.getData()[ps + 24];
						Green.getData()[pg + 6] = Src.getData()[ps + 25];
						Red.getData()[pr + 6] = Src.getData()[ps + 26];
						Alpha.getData()[pa + 6] = Src.getData()[ps + 27];
						Blue.getData()[pb + 7] = Src.getData()[ps + 28];
						Green.getData()[pg + 7] = Src.getData()[ps + 29];
						Red.getData()[pr + 7] = Src.getData()[ps + 30];
						Alpha.getData()[pa + 7] = Src.getData()[ps + 31];
						
						pb += 8;
						pg += 8;
						pr += 8;
						pa += 8;
						ps += 32;
					}

					for (; X<Width; X++) {
						Blue.getData()[pb + 0] = Src.getData()[ps + 0];
						Green.getData()[pg + 0] = Src.getData()[ps + 1];
						Red.getData()[pr + 0] = Src.getData()[ps + 2];
						Alpha.getData()[pa + 0] = Src.getData()[ps + 3];
						pb += 1;
						pg += 1;
						pr += 1;
						pa += 1;
						ps += 4;
					}
				}
			}

			// Any channel count other than 3 or 4 also reaches this point, leaving the new planes
			// zero-filled while still returning IS_RET_OK.
			ret = IS_RET.IS_RET_OK;
		}

		return ret;
	}

	/**
	 * Interleaves Blue, Green, Red and, for a 4-channel Dest, Alpha into Dest's existing buffer.
	 * Dest is not reallocated, so its Data, Channel, Width, Height and WidthStep must be set
	 * beforehand.
	 */
	public static IS_RET
	CombineRGBA(TMatrix Dest, TMatrix Blue, TMatrix Green, TMatrix Red, TMatrix Alpha) {
		IS_RET ret;
		int X;
		int Y;
		int pd;
		int pb;
		int pg;
		int pr;
		int pa;

		// Checks run in a fixed order: nulls, then channel counts, then widths, then heights, and
		// the first failing group decides the returned code.
		if ((Dest == null) ||
				(Blue == null) || (Green == null) || (Red == null)) {
			ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
		} else if ((Dest.Data == null) ||
                   (Blue.Data == null) || (Green.Data == null) || (Red.Data == null)) {
			ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
		} else if (((Dest.Channel!=3)&&(Dest.Channel!=4)) ||
        		(Blue.Channel!=1) || (Green.Channel!=1) || (Red.Channel!=1)) {
			ret = IS_RET.IS_RET_ERR_PARAMISMATCH;
		} else if ((Dest.Width != Blue.Width) || (Dest.Width != Green.Width) ||
				(Dest.Width != Red.Width) || (Dest.Width != Blue.Width)) {
			ret = IS_RET.IS_RET_ERR_PARAMISMATCH;
		} else if ((Dest.Height != Blue.Height) || (Dest.Height != Green.Height) ||
				(Dest.Height != Red.Height) || (Dest.Height != Blue.Height)) {
			ret = IS_RET.IS_RET_ERR_PARAMISMATCH;
		} else {
			// Alpha is validated only for a 4-channel Dest, so a 3-channel merge accepts a null
			// Alpha; these checks return directly instead of setting ret.
			if (Dest.Channel == 4) {
				if (Alpha == null) {
					return IS_RET.IS_RET_ERR_NULLREFERENCE;
				}
				if (Alpha.Data == null) {
					return IS_RET.IS_RET_ERR_NULLREFERENCE;
				}
				if (Alpha.Channel != 1) {
					return IS_RET.IS_RET_ERR_PARAMISMATCH;
				}
				if ((Dest.Width != Alpha.Width) || (Dest.Height != Alpha.Height)) {
					return IS_RET.IS_RET_ERR_PARAMISMATCH;
				}
			}

			// Each buffer advances by its own WidthStep per row, so planes with SplitRGBA's wide
			// stride can be merged into a Dest whose stride differs.
			int Width = Dest.Width;
			int Height = Dest.Height;
			final int BlockSize = 8;
			int Block = Width/BlockSize;

			// Writes blue, green and red at offsets 0, 1 and 2 of each destination pixel, the
			// inverse of SplitRGBA's 3-channel layout, with the same eight-pixel unrolling and
			// tail loop.
			if (Dest.Channel == 3) {
				//rgb image
				for (Y=0; Y<Height; Y++) {
					pd = Y * Dest.WidthStep;
					pb = Y * Blue.WidthStep;
					pg = Y * Green.WidthStep;
					pr = Y * Red.WidthStep;

					for (X=0; X<Block*BlockSize; X+=BlockSize) {
						Dest.getData()[pd + 0] = Blue.getData()[pb + 0];
						Dest.getData()[pd + 1] = Green.getData()[pg + 0];
						Dest.getData()[pd + 2] = Red.getData()[pr + 0];
						Dest.getData()[pd + 3] = Blue.getData()[pb + 1];
						Dest.getData()[pd + 4] = Green.getData()[pg + 1];
						Dest.getData()[pd + 5] = Red.getData()[pr + 1];
						Dest.getData()[pd + 6] = Blue.getData()[pb + 2];
						Dest.getData()[pd + 7] = Green.getData()[pg + 2];
						Dest.getData()[pd + 8] = Red.getData()[pr + 2];
						Dest.getData()[pd + 9] = Blue.getData()[pb + 3];
						Dest.getData()[pd + 10] = Green.getData()[pg + 3];
						Dest.getData()[pd + 11] = Red.getData()[pr + 3];
						Dest.getData()[pd + 12] = Blue.getData()[pb + 4];
						Dest.getData()[pd + 13] = Green.getData()[pg + 4];
						Dest.getData()[pd + 14] = Red.getData()[pr + 4];
						Dest.getData()[pd + 15] = Blue.getData()[pb + 5];
						Dest.getData()[pd + 16] = Green.getData()[pg + 5];
						Dest.getData()[pd + 17] = Red.getData()[pr + 5];
						Dest.getData()[pd + 18] = Blue.getData()[pb + 6];
						Dest.getData()[pd + 19] = Green.getData()[pg + 6];
						Dest.getData()[pd + 20] = Red.getData()[pr + 6];
						Dest.getData()[pd + 21] = Blue.getData()[pb + 7];
						Dest.getData()[pd + 22] = Green.getData()[pg + 7];
						Dest.getData()[pd + 23] = Red.getData()[pr + 7];
						pb += 8;
						pg += 8;
						pr += 8;
						pd += 24;
					}

					// Handles the last Width mod 8 pixels; with Width 10 this covers X 8 and 9.
					for (; X<Width; X++) {
						Dest.getData()[pd + 0] = Blue.getData()[pb + 0];
						Dest.getData()[pd + 1] = Green.getData()[pg + 0];
						Dest.getData()[pd + 2] = Red.getData()[pr + 0];
						pb += 1;
						pg += 1;
						pr += 1;
						pd += 3;
					}
				}
			} else if (Dest.Channel == 4) {
				// Four-channel output adds alpha at offset 3, and Dest advances 32 entries per
				// eight pixels.
				for (Y=0; Y<Height; Y++) {
					pd = Y * Dest.WidthStep;
					pb = Y * Blue.WidthStep;
					pg = Y * Green.WidthStep;
					pr = Y * Red.WidthStep;
					pa = Y * Alpha.WidthStep;

					for (X=0; X<Block*BlockSize; X+=BlockSize) {
						Dest.getData()[pd + 0] = Blue.getData()[pb + 0];
						Dest.getData()[pd + 1] = Green.getData()[pg + 0];
						Dest.getData()[pd + 2] = Red.getData()[pr + 0];
						Dest.getData()[pd + 3] = Alpha.getData()[pa + 0];
						Dest.getData()[pd + 4] = Blue.getData()[pb + 1];
						Dest.getData()[pd + 5] = Green.getData()[pg + 1];
						Dest.getData()[pd + 6] = Red.getData()[pr + 1];
						Dest.getData()[pd + 7] = Alpha.getData()[pa + 1];
						Dest.getData()[pd + 8] = Blue.getData()[pb + 2];
						Dest.getData()[pd + 9] = Green.getData()[pg + 2];
						Dest.getData()[pd + 10] = Red.getData()[pr + 2];
						Dest.getData()[pd + 11] = Alpha.getData()[pa + 2];
						Dest.getData()[pd + 12] = Blue.getData()[pb + 3];
						Dest.getData()[pd + 13] = Green.getData()[pg + 3];
						Dest.getData()[pd + 14] = Red.getData()[pr + 3];
						Dest.getData()[pd + 15] = Alpha.getData()[pa + 3];
						Dest.getData()[pd + 16] = Blue.getData()[pb + 4];
						Dest.getData()[pd + 17] = Green.getData()[pg + 4];
						Dest.getData()[pd + 18] = Red.getData()[pr + 4];
						Dest.getData()[pd + 19] = Alpha.getData()[pa + 4];
						Dest.getData()[pd + 20] = Blue.getData()[pb + 5];
						Dest.getData()[pd + 21] = Green.getData()[pg + 5];
						Dest.getData()[pd + 22] = Red.getData()[pr + 5];
						Dest.getData()[pd + 23] = Alpha.getData()[pa + 5];
						Dest.getData()[pd + 24] = Blue.getData()[pb + 6];
						Dest.getData()[pd + 25] = Green.getData()[pg + 6];
						Dest.getData()[pd + 26] = Red.getData()[pr + 6];
						Dest.getData()[pd + 27] = Alpha.getData()[pa + 6];
						Dest.getData()[pd + 28] = Blue.getData()[pb + 7];
						Dest.getData()[pd + 29] = Green.getData()[pg + 7];
						Dest.getData()[pd + 30] = Red.getData()[pr + 7];
						Dest.getData()[pd + 31] = Alpha.getData()[pa + 7];
						pb += 8;
						pg += 8;
						pr += 8;
						pa += 8;
						pd += 32;
					}

					for (; X<Width; X++) {
						Dest.getData()[pd + 0] = Blue.getData()[pb + 0];
						Dest.getData()[pd + 1] = Green.getData()[pg + 0];
						Dest.getData()[pd + 2] = Red.getData()[pr + 0];
						Dest.getData()[pd + 3] = Alpha.getData()[pa + 0];
						pb += 1;
						pg += 1;
						pr += 1;
						pa += 1;
						pd += 4;
					}
				}
			}

			// Only each row's first Width * Channel entries of Dest are written; any further
			// entries in a row keep their previous values.
			ret = IS_RET.IS_RET_OK;
		}

		return ret;
	}
}
