/*
 * Launcher screen that fills a plain list with the name of each weapon in WeaponData.weapons. A
 * pick starts weaponshow with the index of the picked row.
 */
package evritor.simulation.bestfree2015;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the weapons by name; a pick opens weaponshow on it.
 */
public class weaponlist extends ListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<String>();
        for (Weapon weapon : WeaponData.weapons)
        {
            names.add(weapon.mName);
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        Intent intent = new Intent(this, weaponshow.class);
        // The row position equals the array index, because the names were added in array order, so
        // weaponshow can look the weapon up by it.
        intent.putExtra("weapon_id", position);
        startActivity(intent);
    }
}
