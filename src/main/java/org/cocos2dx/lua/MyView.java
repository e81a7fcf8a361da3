/*
 * Routes the back key of the game's GL surface view into an exit flow. Back asks the channel
 * plugin to handle exiting, using the context stored at construction. When the plugin answers
 * through no3rdExit, the view builds and shows its own confirmation dialog. Confirming finishes
 * the AppActivity instance and ends the process, while cancelling only closes the dialog.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.talritia.chlplugins.IExitCallback;
import com.talritia.chlplugins.TalritiaChannelPlugins;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class MyView extends Cocos2dxGLSurfaceView{

    /**
     * Kept so the exit request can pass the context the view was created with to the channel
     * plugin.
     */
    private Context con;

    public MyView(final Context con) {
        super(con);
        this.con = con;
    }
     @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
        // Back is always consumed here, so default back handling never runs; other keys go on to
        // the parent view.
        if(pKeyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("Loong", "exit");
            on3rdExit();
            return true;
        }
        return super.onKeyDown(pKeyCode, pKeyEvent);
    }

    /**
     * A new dialog is built on every call, so each back press that reaches no3rdExit shows a fresh
     * one.
     */
    protected Dialog onCreateDialog() {
        return new AlertDialog.Builder(this.getContext())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("确认退出游戏？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Log.d("Loong", "exit");
                        dialog.dismiss();
                        // finish Activity
                         AppActivity.getInstance().finish(); 
                         // Finishing the activity alone would leave the process alive, so the
                         // whole process is ended right after.
                         System.exit(0); 
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * The plugin decides which callback runs; onExit and onCancel do nothing here, so only
     * no3rdExit leads to the dialog.
     */
    private void on3rdExit() {
        TalritiaChannelPlugins.inst().on3rdExit(con,
                new IExitCallback() {
                    public void onExit() {
                    }

                    public void onCancel() {
                    }

                    @Override
                    public void no3rdExit() {
                        Dialog dlg = onCreateDialog();
                        dlg.show();
                    }
                }
        );
    }
}
