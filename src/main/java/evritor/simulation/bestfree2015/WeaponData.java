/*
 * Holds the catalog of selectable weapons as one static array of `Weapon` objects, each assembled
 * by chaining setters on a fresh `Weapon.Builder` and finishing with `create()`. Every entry pairs
 * display data (name, image, icon, firing animation, bullet and spent-bullet drawables, text
 * specs) with sound resources (fire, ring, empty-shot and selection sounds). The array is filled
 * once, when the class is first initialized, and the same array is then shared by every reader.
 * Position in the array is the only ordering the code gives the weapons.
 */
package evritor.simulation.bestfree2015;

/**
 * Nothing here but the shared table. `R` is used without an import, so it resolves to the `R`
 * class in this same package. All image and sound IDs are therefore fixed when this class is
 * initialized. A new weapon is added by appending another builder chain. Every chain here sets the
 * same fields in the same order, ending with `create()`, so that order is a safe pattern to copy.
 */
public class WeaponData {
    /**
     * Contains 26 entries, indices 0 (GP K100) to 25 (M16); inserting or removing one shifts the
     * index of every weapon after it. The field is public, static and not final, so any code can
     * reassign it or replace elements. Each entry follows fixed pairings: the bullet and
     * spent-bullet drawables share a suffix (bullet1 with empty1, bullet2 with empty2, bare bullet
     * with bare empty), the ring sound is the same resource as the single fire sound, and the
     * empty sound is always `empty_shot`. Specs and the `setDanrongId` value are free-form
     * strings, such as "<1kg", and are stored unparsed.
     */
    public static Weapon[] weapons = new Weapon[]{
        new Weapon.Builder().setWeaponName("GP K100").setImgRes(R.drawable.gpk100).setIconResId(R.drawable.gpk100_icon)
                .setFireResId(R.drawable.ani1_gpk100).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
                .setDanrongId("17").setwpCaliber("9mm").setwpOrigin("Slovakia").setwpLength("202.5mm").setwpWeight("740g")
                .setwpInfo("9mm Pistol, Slovakia").setFightSounds(new int[]{R.raw.gpk100}).setRingSound(R.raw.gpk100)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload2).create(),

        new Weapon.Builder().setWeaponName("T33").setImgRes(R.drawable.tt33).setIconResId(R.drawable.tt33_icon)
                .setFireResId(R.drawable.ani1_t33).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
                .setDanrongId("8").setwpCaliber("7.62mm").setwpOrigin("Russian").setwpLength("116mm").setwpWeight("850g")
                .setwpInfo("7.62mm Pistol, Russian").setFightSounds(new int[]{R.raw.colt2550}).setRingSound(R.raw.colt2550)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload8).create(),

        new Weapon.Builder().setWeaponName("CZ83").setImgRes(R.drawable.cz83).setIconResId(R.drawable.cz83_icon)
                .setFireResId(R.drawable.ani1_cz83).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
                .setDanrongId("8").setwpCaliber("7.65mm").setwpOrigin("Czech").setwpLength("172mm").setwpWeight("750g")
                .setwpInfo("7.65mm Pistol, Czech").setFightSounds(new int[]{R.raw.cz83}).setRingSound(R.raw.cz83)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload6).create(),

        new Weapon.Builder().setWeaponName("Glock 17").setImgRes(R.drawable.glock17).setIconResId(R.drawable.glock17_icon)
                .setFireResId(R.drawable.ani1_glock17).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
                .setDanrongId("17").setwpCaliber("9mm").setwpOrigin("Austria").setwpLength("185mm").setwpWeight("620g")
                .setwpInfo("9mm Pistol, Austria").setFightSounds(new int[]{R.raw.glock17}).setRingSound(R.raw.glock17)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload6).create(),

        new Weapon.Builder().setWeaponName("Beretta 92").setImgRes(R.drawable.beretta92).setIconResId(R.drawable.beretta92_icon)
                .setFireResId(R.drawable.ani1).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
                .setDanrongId("15").setwpCaliber("9mm").setwpOrigin("Italy").setwpLength("217mm").setwpWeight("960g")
                .setwpInfo("9mm Pistol, Italy").setFightSounds(new int[]{R.raw.beretta92}).setRingSound(R.raw.beretta92)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload4).create(),

        new Weapon.Builder().setWeaponName("Desert Eagle").setImgRes(R.drawable.desert_eagle).setIconResId(R.drawable.desert_eagle_icon)
                .setFireResId(R.drawable.ani1_desert).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
                .setDanrongId("9").setwpCaliber("9mm").setwpOrigin("America").setwpLength("260mm").setwpWeight("1360g")
                .setwpInfo("9mm Pistol, America").setFightSounds(new int[]{R.raw.desert_eagle1}).setRingSound(R.raw.desert_eagle1)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload5).create(),

        new Weapon.Builder().setWeaponName("SIG P210").setImgRes(R.drawable.p210).setIconResId(R.drawable.p210_icon)
                .setFireResId(R.drawable.ani1_p210).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
                .setDanrongId("8").setwpCaliber("9mm").setwpOrigin("Sweden").setwpLength("215mm").setwpWeight("900g")
                .setwpInfo("9mm Pistol, Sweden").setFightSounds(new int[]{R.raw.m9}).setRingSound(R.raw.m9)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload6).create(),

        new Weapon.Builder().setWeaponName("M1911A1").setImgRes(R.drawable.m1911a1).setIconResId(R.drawable.m1911a1_icon)
                .setFireResId(R.drawable.ani1_m1911a1).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
                .setDanrongId("7").setwpCaliber("11.43mm").setwpOrigin("America").setwpLength("219mm").setwpWeight("1130g")
                .setwpInfo("11.43mm Pistol, America").setFightSounds(new int[]{R.raw.m1911a1}).setRingSound(R.raw.m1911a1)
                .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload3).create(),

        new Weapon.Builder().setWeaponName("M9").setImgRes(R.drawable.m9).setIconResId(R.drawable.m9_icon)
        .setFireResId(R.drawable.ani1_m9).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
        .setDanrongId("15").setwpCaliber("9mm").setwpOrigin("America").setwpLength("217mm").setwpWeight("1145g")
        .setwpInfo("9mm Pistol, America").setFightSounds(new int[]{R.raw.m9}).setRingSound(R.raw.m9)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload4).create(),

        new Weapon.Builder().setWeaponName("P99").setImgRes(R.drawable.p99).setIconResId(R.drawable.p99_icon)
        .setFireResId(R.drawable.ani1_p99).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
        .setDanrongId("8").setwpCaliber("9mm").setwpOrigin("German").setwpLength("215mm").setwpWeight("850g")
        .setwpInfo("9mm Pistol, Germany").setFightSounds(new int[]{R.raw.p99_fire}).setRingSound(R.raw.p99_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload9).create(),

        new Weapon.Builder().setWeaponName("Mauser C96").setImgRes(R.drawable.c96).setIconResId(R.drawable.c96_icon)
        .setFireResId(R.drawable.ani1_c96).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("10").setwpCaliber("9mm").setwpOrigin("Germany").setwpLength("140mm").setwpWeight("1130g")
        .setwpInfo("9mm Pistol, Germany").setFightSounds(new int[]{R.raw.c96_fire}).setRingSound(R.raw.c96_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload7).create(),

        new Weapon.Builder().setWeaponName("Colt Eagle").setImgRes(R.drawable.colt_eagle).setIconResId(R.drawable.colt_eagle_icon)
        .setFireResId(R.drawable.ani1_colt_eagle).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
        .setDanrongId("8").setwpCaliber("11.43mm").setwpOrigin("America").setwpLength("220mm").setwpWeight("1080g")
        .setwpInfo("11.43mm Pistol, America").setFightSounds(new int[]{R.raw.colt_eagle_fire}).setRingSound(R.raw.colt_eagle_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload8).create(),

        new Weapon.Builder().setWeaponName("Colt050").setImgRes(R.drawable.colt050).setIconResId(R.drawable.colt050_icon)
        .setFireResId(R.drawable.ani1_colt050).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
        .setDanrongId("6").setwpCaliber("9mm").setwpOrigin("America").setwpLength("172mm").setwpWeight("612g")
        .setwpInfo("9mm Pistol, America").setFightSounds(new int[]{R.raw.colt050_fire}).setRingSound(R.raw.colt050_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload2).create(),

        new Weapon.Builder().setWeaponName("HKP30").setImgRes(R.drawable.hk_p30).setIconResId(R.drawable.hk_p30_icon)
        .setFireResId(R.drawable.ani1_hk_p30).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("16").setwpCaliber("9mm").setwpOrigin("Germany").setwpLength("194mm").setwpWeight("753g")
        .setwpInfo("9mm Pistol, Germany").setFightSounds(new int[]{R.raw.hk_p30_fire}).setRingSound(R.raw.hk_p30_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload3).create(),

        new Weapon.Builder().setWeaponName("HKUSP").setImgRes(R.drawable.hkusp).setIconResId(R.drawable.hkusp_icon)
        .setFireResId(R.drawable.ani1_hkusp).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("16").setwpCaliber("9mm").setwpOrigin("Germany").setwpLength("194mm").setwpWeight("753g")
        .setwpInfo("Pistol").setFightSounds(new int[]{R.raw.hkusp_fire}).setRingSound(R.raw.hkusp_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload4).create(),

        new Weapon.Builder().setWeaponName("IMG3277").setImgRes(R.drawable.img3277).setIconResId(R.drawable.img3277_icon)
        .setFireResId(R.drawable.ani1_img3277).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
        .setDanrongId("15").setwpCaliber("9mm").setwpOrigin("America").setwpLength("194mm").setwpWeight("753g")
        .setwpInfo("9mm Pistol, America").setFightSounds(new int[]{R.raw.img3277_fire}).setRingSound(R.raw.img3277_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload5).create(),

        new Weapon.Builder().setWeaponName("QSW06").setImgRes(R.drawable.qsw06).setIconResId(R.drawable.qsw06_icon)
        .setFireResId(R.drawable.ani1_qsw06).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
        .setDanrongId("20").setwpCaliber("5.8mm").setwpOrigin("China").setwpLength("195mm").setwpWeight("<1kg")
        .setwpInfo("5.8mm Silent pistol, China").setFightSounds(new int[]{R.raw.qsw06}).setRingSound(R.raw.qsw06)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload6).create(),

        new Weapon.Builder().setWeaponName("XM25").setImgRes(R.drawable.xm25).setIconResId(R.drawable.xm25_icon)
        .setFireResId(R.drawable.ani1_xm25).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("10").setwpCaliber("25 × 40 mm").setwpOrigin("America").setwpLength("749mm").setwpWeight("6350g")
        .setwpInfo("Grenade launcher, 25 × 40 mm, America").setFightSounds(new int[]{R.raw.xm25}).setRingSound(R.raw.xm25)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload9).create(),

        new Weapon.Builder().setWeaponName("XM26").setImgRes(R.drawable.xm26).setIconResId(R.drawable.xm26_icon)
        .setFireResId(R.drawable.ani1_xm26).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
        .setDanrongId("30").setwpCaliber("12 gauge ").setwpOrigin("America").setwpLength("500mm").setwpWeight("1500g")
        .setwpInfo("Shotgun, 12 gauge, America").setFightSounds(new int[]{R.raw.xm26}).setRingSound(R.raw.xm26)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload8).create(),

        new Weapon.Builder().setWeaponName("M40").setImgRes(R.drawable.m40).setIconResId(R.drawable.m40_icon)
        .setFireResId(R.drawable.ani1_m40).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("10").setwpCaliber("7.62mm").setwpOrigin("United States").setwpLength("1117mm").setwpWeight("6570g")
        .setwpInfo("Sniper rifle, 7.62mm, United States").setFightSounds(new int[]{R.raw.m40_fire}).setRingSound(R.raw.m40_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload9).create(),

        new Weapon.Builder().setWeaponName("XM8").setImgRes(R.drawable.xm8).setIconResId(R.drawable.xm8_icon)
        .setFireResId(R.drawable.ani1_xm8).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
        .setDanrongId("30").setwpCaliber("5.56mm").setwpOrigin("America").setwpLength("845.8mm").setwpWeight("2900g")
        .setwpInfo("Assault Rifle, 5.56mm, America").setFightSounds(new int[]{R.raw.xm8_fire}).setRingSound(R.raw.xm8_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload9).create(),

        new Weapon.Builder().setWeaponName("USAS-12").setImgRes(R.drawable.usas12).setIconResId(R.drawable.usas12_icon)
        .setFireResId(R.drawable.ani1_usas12).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("10").setwpCaliber("7.62mm").setwpOrigin("Korea").setwpLength("960mm").setwpWeight("5450g")
        .setwpInfo("7.62mm Shotgun, Korea").setFightSounds(new int[]{R.raw.rifleshot1}).setRingSound(R.raw.rifleshot1)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload11).create(),

        new Weapon.Builder().setWeaponName("AUG").setImgRes(R.drawable.aug).setIconResId(R.drawable.aug_icon)
        .setFireResId(R.drawable.ani1_aug).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
        .setDanrongId("25").setwpCaliber("9mm").setwpOrigin("Germany").setwpLength("665mm").setwpWeight("3300g")
        .setwpInfo("Assault Rifle, 9mm, Germany").setFightSounds(new int[]{R.raw.aug_fire}).setRingSound(R.raw.aug_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload1).create(),

        new Weapon.Builder().setWeaponName("M4A1").setImgRes(R.drawable.m4a1).setIconResId(R.drawable.m4a1_icon)
        .setFireResId(R.drawable.ani1_m4a1).setBulletResId(R.drawable.bullet1).setEybulletResId(R.drawable.empty1)
        .setDanrongId("15").setwpCaliber("5.56mm").setwpOrigin("United States").setwpLength("1071mm").setwpWeight("9.71b")
        .setwpInfo("Assault rifle, 5.56mm, United States").setFightSounds(new int[]{R.raw.m4a1_fire}).setRingSound(R.raw.m4a1_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload2).create(),

        new Weapon.Builder().setWeaponName("L42A1").setImgRes(R.drawable.l42a1).setIconResId(R.drawable.l42a1_icon)
        .setFireResId(R.drawable.ani1_l42a1).setBulletResId(R.drawable.bullet).setEybulletResId(R.drawable.empty)
        .setDanrongId("10").setwpCaliber("7.62mm").setwpOrigin("United Kingdom").setwpLength("1071mm").setwpWeight("9.71b")
        .setwpInfo("Anti-personnel weapon, 7.62mm, United Kingdom").setFightSounds(new int[]{R.raw.l42a1}).setRingSound(R.raw.l42a1)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload3).create(),

        new Weapon.Builder().setWeaponName("M16").setImgRes(R.drawable.m16).setIconResId(R.drawable.m16_icon)
        .setFireResId(R.drawable.ani1_m16).setBulletResId(R.drawable.bullet2).setEybulletResId(R.drawable.empty2)
        .setDanrongId("20").setwpCaliber("5.56mm").setwpOrigin("United States").setwpLength("1000mm").setwpWeight("3260g")
        .setwpInfo("Assault rifle, 5.56mm, United States").setFightSounds(new int[]{R.raw.m16_fire}).setRingSound(R.raw.m16_fire)
        .setEmptySound(R.raw.empty_shot).setSelectedSound(R.raw.reload4).create(),
    };

}
