/*
 * Fixed display texts kept in arrays, so each text is picked by its position, and reordering an
 * array changes which text a given index gives.
 */
package unnamed;

final class Texts {
    static final String[] statLabels = {"Tenaga", "Pesona"};
    static final String[] registerLabels = {"Daftar Akun", "Daftar"};
    static final String[] loginLabels = {"Masuk Akun", "Masuk"};
    static final String[] registerErrors = {"Akun belum diisi.", "Sandi belum diisi.",
                                            "Ulangi sandi belum diisi.", "Sandi dan ulangan sandi tidak sama."};
    static final String[] shopItemNames = {"Pakan Ternak", "Obat Hewan", "Bibit Jagung"};
}
