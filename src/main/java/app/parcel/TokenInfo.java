package app.parcel;

/** Record type 0: a token string (field 15). */
public final class TokenInfo {
    public static final ParcelCreator CREATOR = new ParcelCreator(0);
    public final String f15;

    public TokenInfo(String f15) {
        this.f15 = f15;
    }
}
