package ui;

/** Marks the screens a ProgressTask can drive (SplashScreen, PlayLaguActivity2). */
public interface Target {
}
