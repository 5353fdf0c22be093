/*
 * Maps the 50 mantra audio resources to static fields. The lowercase fields c to z are 24 entries,
 * and the uppercase fields A to Z, whose resource names end in _u, are 26 more. All values are
 * R.raw ids. If they are read in declaration order, as the class comment says, then c is mantra 0,
 * z is 23, A is 24 and Z is 49.
 */
package core;

import com.mibelor.allgodgoddessmantra.R.raw;

/** Raw audio resource ids of the 50 mantras, in mantra order. */
public final class MantraIconIds {
    public static final int c = raw.mantraicon_c;
    public static final int d = raw.mantraicon_d;
    public static final int e = raw.mantraicon_e;
    public static final int f = raw.mantraicon_f;
    public static final int g = raw.mantraicon_g;
    public static final int h = raw.mantraicon_h;
    public static final int i = raw.mantraicon_i;
    public static final int j = raw.mantraicon_j;
    public static final int k = raw.mantraicon_k;
    public static final int l = raw.mantraicon_l;
    public static final int m = raw.mantraicon_m;
    public static final int n = raw.mantraicon_n;
    public static final int o = raw.mantraicon_o;
    public static final int p = raw.mantraicon_p;
    public static final int q = raw.mantraicon_q;
    public static final int r = raw.mantraicon_r;
    public static final int s = raw.mantraicon_s;
    public static final int t = raw.mantraicon_t;
    public static final int u = raw.mantraicon_u;
    public static final int v = raw.mantraicon_v;
    public static final int w = raw.mantraicon_w;
    public static final int x = raw.mantraicon_x;
    public static final int y = raw.mantraicon_y;
    public static final int z = raw.mantraicon_z;
    public static final int A = raw.mantraicon_a_u;
    public static final int B = raw.mantraicon_b_u;
    public static final int C = raw.mantraicon_c_u;
    public static final int D = raw.mantraicon_d_u;
    public static final int E = raw.mantraicon_e_u;
    public static final int F = raw.mantraicon_f_u;
    public static final int G = raw.mantraicon_g_u;
    public static final int H = raw.mantraicon_h_u;
    public static final int I = raw.mantraicon_i_u;
    public static final int J = raw.mantraicon_j_u;
    public static final int K = raw.mantraicon_k_u;
    public static final int L = raw.mantraicon_l_u;
    public static final int M = raw.mantraicon_m_u;
    public static final int N = raw.mantraicon_n_u;
    public static final int O = raw.mantraicon_o_u;
    public static final int P = raw.mantraicon_p_u;
    public static final int Q = raw.mantraicon_q_u;
    /**
     * A field named R is allowed here because the resource ids are reached through the imported
     * raw class, not through R.
     */
    public static final int R = raw.mantraicon_r_u;
    public static final int S = raw.mantraicon_s_u;
    public static final int T = raw.mantraicon_t_u;
    public static final int U = raw.mantraicon_u_u;
    public static final int V = raw.mantraicon_v_u;
    public static final int W = raw.mantraicon_w_u;
    public static final int X = raw.mantraicon_x_u;
    public static final int Y = raw.mantraicon_y_u;
    public static final int Z = raw.mantraicon_z_u;
}
