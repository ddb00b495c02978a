// Stand-in for Play Core's install-state listener.
package s6;

import com.google.android.play.core.install.zza;

public interface a_2 {
    void a(zza state);
}
