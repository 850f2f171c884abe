/*
 * Converts colors between packed ARGB integers and a CAM16 appearance record holding hue in
 * degrees, chroma and lightness J, plus the derived coordinates J*, a* and b*. fromArgb runs the
 * forward model: it linearizes the sRGB channels, maps them through XYZ into CAM16 RGB, adapts and
 * compresses each channel, and then forms opponent signals that yield hue, J and chroma. fromJch
 * builds the same record from J, chroma and hue without touching RGB. toArgb runs the model
 * backwards to XYZ and hands the result to Xyz.argbFromXyz. Both factories read
 * ViewingConditions.DEFAULT, while toArgb takes its conditions as an argument, so it matches the
 * forward conversion only when DEFAULT is passed.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float j;
    /**
     * J* = 1.7J / (1 + 0.007J), computed by both factories; for J = 50 this is 85 / 1.35 ≈ 62.96.
     */
    public final float jstar;
    /**
     * a* and b* are M* times the cosine and sine of the hue, where M* = ln(1 + 0.0228·M) / 0.0228
     * and M is chroma times fLRoot.
     */
    public final float astar;
    public final float bstar;

    /**
     * Stores the values as given; nothing here checks that jstar, astar and bstar agree with hue,
     * chroma and j.
     */
    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float redL = ColorSpaceUtils.linearized(Color.red(argb));
        float greenL = ColorSpaceUtils.linearized(Color.green(argb));
        float blueL = ColorSpaceUtils.linearized(Color.blue(argb));
        // linear sRGB to XYZ
        float[][] toXyz = ColorSpaceUtils.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * redL + xRow[1] * greenL + xRow[2] * blueL;
        float[] yRow = toXyz[1];
        float y = yRow[0] * redL + yRow[1] * greenL + yRow[2] * blueL;
        float[] zRow = toXyz[2];
        float z = redL * zRow[0] + greenL * zRow[1] + blueL * zRow[2];
        // XYZ to cam16 RGB
        float[][] toCam = ColorSpaceUtils.XYZ_TO_CAM16_RGB;
        float[] rRow = toCam[0];
        float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = toCam[1];
        float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = toCam[2];
        float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = conditions.rgbD;
        float fLRoot = conditions.fLRoot;
        float surround = conditions.surround;
        float aw = conditions.aw;
        // chromatic adaptation
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.fl;
        // Each adapted channel is scaled by fl/100 and its absolute value raised to 0.42; the sign
        // is put back on the next lines, so negative channels compress symmetrically.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Maps the powered value x to 400x/(x + 27.13), which stays below 400 in magnitude; for x
        // = 27.13 the response is 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // opponent color dimensions
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gAScaled = gA * 20.0F;
        // u and p2 are weighted sums of the three responses: p2 feeds lightness and u is the
        // denominator of the chroma term t.
        float u = (21.0F * bA + (rA * 20.0F + gAScaled)) / 20.0F;
        float p2 = (rA * 40.0F + gAScaled + bA) / 20.0F;
        // atan2 returns an angle between -180 and 180 degrees, so the next step folds negative
        // angles into [0, 360): -90 becomes 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(p2·nbb / aw)^(z·surround), the achromatic response measured against the white's
        // aw.
        float j = (float) Math.pow(p2 * conditions.nbb / aw, conditions.z * surround) * 100.0F;
        // value discarded
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // t combines the eccentricity factor (cos(h + 2 rad) + 3.8)/4 with the opponent magnitude
        // sqrt(a² + b²) divided by u + 0.305; hues below 20.14 degrees are raised by 360 first.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // chroma = t^0.9 · (1.64 − 0.29^n)^0.73 · sqrt(J/100); toArgb inverts exactly these two
        // steps.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        // value discarded
        Math.sqrt(alpha * surround / awPlus4);
        // 43.85965 is 1/0.0228, so M* = ln(1 + 0.0228·fLRoot·C) / 0.0228.
        float mstar = (float) Math.log(fLRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float astar = mstar * (float) Math.cos(hueRad);
        float bstar = mstar * (float) Math.sin(hueRad);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds a record directly from J, chroma and hue under DEFAULT; hue is stored as given
     * without folding into [0, 360), and only J*, a* and b* are derived.
     */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float surround = conditions.surround;
        double jRatio = j / 100.0;
        // value discarded
        Math.sqrt(jRatio);
        float awPlus4 = conditions.aw + 4.0F;
        float m = conditions.fLRoot * chroma;
        // value discarded
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * surround / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Inverts fromArgb's pipeline under the given conditions, reading only hue, chroma and j.
     */
    public final int toArgb(ViewingConditions conditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        // If chroma or J is zero, alpha is set to 0 instead of dividing, so J = 0 causes no
        // division by zero and a gray gives t = 0.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = conditions.n;
        float fl = conditions.fl;
        // Undoes alpha = t^0.9 · (1.64 − 0.29^n)^0.73; the exponent 1.1111 is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverse of the J formula: the achromatic response A = aw·(J/100)^(1/(surround·z)).
        float ac = conditions.aw * (float) Math.pow(j / 100.0, 1.0 / conditions.surround / conditions.z);
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves for the opponent magnitude gamma from t, p1, p2 and the hue's sine and cosine;
        // redGreen and yellowBlue then split gamma along the hue angle.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Linear inverse of the opponent step; it recovers the three compressed responses from p2
        // and the two opponent values.
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;
        // undo post-adaptation compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float scale = 100.0F / fl;
        float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD undoes the chromatic adaptation before the matrix to XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // cam16 RGB to XYZ
        float[][] toXyz = ColorSpaceUtils.CAM16_RGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = toXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = toXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        return Xyz.argbFromXyz(x, y, z);
    }
}
