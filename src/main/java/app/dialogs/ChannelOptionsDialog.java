package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

import com.valnovia.valnovia.Activity.ReproductorActivity;

/**
 * The long-press options of a channel in the flat list: its title and description, and "Ver" to
 * play it. The arguments are the channel's extras, every one as text.
 */
public class ChannelOptionsDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("Titulo"))
                .setMessage(args.getString("Descripcion"))
                .setPositiveButton("Ver", (dialog, which) -> play(args))
                .setNegativeButton("Cerrar", null)
                .create();
    }

    private void play(Bundle args) {
        Intent intent = new Intent(getActivity(), ReproductorActivity.class);
        for (String key : args.keySet()) {
            intent.putExtra(key, args.getString(key));
        }
        for (String key : new String[] {"CodCanal", "CategoriaLiveID", "Tipo", "Number"}) {
            intent.putExtra(key, Integer.parseInt(args.getString(key)));
        }
        startActivity(intent);
    }
}
