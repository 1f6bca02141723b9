package cylalor.idelivery;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
