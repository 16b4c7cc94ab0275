// Stand-ins for Material icons' filled icon getters under their obfuscated names (the letters
// follow the icons' alphabetical order): each `a(Icons.Filled)` gives the filled icon.
package q0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*

object c_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Block) }
object d_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.CheckCircle) }
object f_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.ChildCare) }
object i_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.CloudOff) }
object l_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Download) }
object r_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.History) }
object s_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.LiveTv) }
object t_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Lock) }
object u_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Movie) }
object v_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.OfflinePin) }
object y_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.PlayArrow) }
object z_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.PlayCircle) }
object d0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Search) }
object e0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Settings) }
object f0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Star) }
object g0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Subtitles) }
object h0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.SwapHoriz) }
object i0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Tv) }
object k0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.d_2(Icons.Filled.Wifi) }

// The icons the downloads screens call, under the second name of the icon type (u1.ImageVector).
object g_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Close) }
object j_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Delete) }
object k_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Done) }
object m_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.DownloadForOffline) }
object n_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Error) }
object w_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Pause) }
object x_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.PauseCircle) }
object a0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Refresh) }
object c0_2 { @JvmStatic fun a(icons: o0.b_2) = u1.ImageVector(Icons.Filled.Schedule) }
