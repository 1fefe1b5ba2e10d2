/*
 * Shows the main layout and wires its buy_lotto button to start BuyLotto with the adFree extra set
 * to false.
 */
package org.welmelin.lottosuomi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, or the button lookup gives null.
        setContentView(R.layout.activity_main);

        // The app holds no purchase, so the lotto page opens with ads
        findViewById(R.id.buy_lotto).setOnClickListener(v ->
                startActivity(new Intent(this, BuyLotto.class).putExtra("adFree", false)));
    }
}
