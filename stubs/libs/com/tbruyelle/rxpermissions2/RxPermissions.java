// Replacement for the RxPermissions library's com.tbruyelle.rxpermissions2.RxPermissions, written for
// this app's calls: request(...) answers true when all the permissions are granted, asking the system
// (through a headless fragment) for those that are not and answering when the user has replied.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (allGranted(activity, permissions)) {
            return Observable.just(true);
        }
        return Observable.create(emitter -> {
            Asker asker = new Asker();
            activity.getSupportFragmentManager().beginTransaction().add(asker, null).commitNow();
            asker.ask(permissions, emitter);
        });
    }

    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system once, answers the emitter from the system's reply and removes itself. */
    public static class Asker extends Fragment {
        private String[] permissions;
        private ObservableEmitter<Boolean> emitter;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (emitter != null) {
                        emitter.onNext(allGranted(requireActivity(), permissions));
                        emitter.onComplete();
                    }
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                });

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            this.permissions = permissions;
            this.emitter = emitter;
            launcher.launch(permissions);
        }
    }
}
