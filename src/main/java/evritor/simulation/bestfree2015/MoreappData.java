/*
 * Supplies a fixed static table of ten listing entries, built once when the class loads by
 * chaining More.Builder setters. Each entry gets a title, an image resource id, a description and
 * a dotted package-style identifier as its uri. Icon id and background colour are never set, so
 * they keep the int default of zero.
 */
package evritor.simulation.bestfree2015;

/**
 * Has only the shared table and no methods, so callers read MoreappData.mores directly and choose
 * entries by index in the order listed.
 */
public class MoreappData {
    /**
     * Each entry starts with a fresh More.Builder, so the ten elements are distinct objects.
     * Because the array is a mutable static field, any change to an element or a slot is seen by
     * every reader. The trailing comma after the last element is legal in a Java array initializer
     * and adds no extra slot. The gun-sound title appears twice with different images and
     * identifiers, so the title cannot serve as a unique key.
     */
    public static More[] mores = {
            new More.Builder()
                    .setWeaponName("Guns shooting sound simulation")
                    .setImgRes(R.drawable.gunsounds)
                    .setDis("Realistic guns shooting sound simulation app , Now link and download?")
                    .setUri("com.gunsound.shooting.simulation.free2015").create(),
            new More.Builder()
                    .setWeaponName("Guess Brand")
                    .setImgRes(R.drawable.guessbrand)
                    .setDis("Look at picture and guess brand, how many can you guess? Now link and download?")
                    .setUri("com.guess.brand.puzzle.free").create(),
            new More.Builder()
                    .setWeaponName("1 Pic 1 Word -Guess the word")
                    .setImgRes(R.drawable.guessword)
                    .setDis("Look at picture and guess the word game, addictive 1 pic 1 word puzzle, Now link and download?")
                    .setUri("com.picture.word.puzzle.free2015").create(),
            new More.Builder()
                    .setWeaponName("Guns shooting sound simulation")
                    .setImgRes(R.drawable.gunsound)
                    .setDis("Cool guns shooting sound simulation app , Now link and download?")
                    .setUri("cn.guns.sounds.simulator.free").create(),
            new More.Builder()
                    .setWeaponName("Word puzzle game")
                    .setImgRes(R.drawable.wordpuzzle)
                    .setDis("Funny and addictive word puzzle game, Now link and download? ")
                    .setUri("com.word.guess.puzzle.free2015").create(),
            new More.Builder()
                    .setWeaponName("Riddle me that?")
                    .setImgRes(R.drawable.riddle)
                    .setDis("Funny and addictive guess riddle game, Now link and download? ")
                    .setUri("com.riddle.me.that.relax2015").create(),
            new More.Builder()
                    .setWeaponName("Guns shooting simulation")
                    .setImgRes(R.drawable.guns)
                    .setDis("Realistic guns shooting simulation app , Now link and download?")
                    .setUri("com.gunsshooting.weapon.bestrelax").create(),
            new More.Builder()
                    .setWeaponName("Stickman Line Runner")
                    .setImgRes(R.drawable.stickman_runner)
                    .setDis("Funny stickman line cool running game, Now link and download? ")
                    .setUri("cn.ralaxgame.keptrunning").create(),
            new More.Builder()
                    .setWeaponName("Crack Screen Prank")
                    .setImgRes(R.drawable.crackscreen)
                    .setDis("Funny crack screen prank app, Now link and download it? ")
                    .setUri("cn.crackscreen.prank2015.relax").create(),
            new More.Builder()
                    .setWeaponName("Weapon fight")
                    .setImgRes(R.drawable.weaponsound)
                    .setDis("Various shocking weapon sound, Now link and download it? ")
                    .setUri("cn.weapons.fightsound.bestfree").create(),
    };
}
